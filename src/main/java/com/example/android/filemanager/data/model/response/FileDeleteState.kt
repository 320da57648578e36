/*
 * A load ends in exactly one of two cases: Success with the list, which may be empty, or Error
 * holding the thrown cause.
 */
package com.example.android.filemanager.data.model.response

import com.example.android.filemanager.data.model.entity.FileDelete

/** The recycle bin's files as RecycleBinViewModel loads them. */
sealed class FileDeleteState {
    data class Success(val listFile: List<FileDelete>) : FileDeleteState()
    data class Error(val exception: Throwable) : FileDeleteState()
}
