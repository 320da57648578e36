/*
 * Either the list of hidden records, possibly empty, or the Throwable that stopped the load.
 */
package com.example.android.filemanager.data.model.response

import com.example.android.filemanager.data.model.entity.FileHide

/** The hidden files as HideFileViewModel loads them. */
sealed class FileHideState {
    data class Success(val listFile: List<FileHide>) : FileHideState()
    data class Error(val exception: Throwable) : FileHideState()
}
