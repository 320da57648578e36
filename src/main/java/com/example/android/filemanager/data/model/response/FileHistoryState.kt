/*
 * Success carries the keywords read, Error the Throwable raised; both compare by content as data
 * classes.
 */
package com.example.android.filemanager.data.model.response

import com.example.android.filemanager.data.model.entity.FileHistory

/** The search history as it was read. */
sealed class FileHistoryState {
    data class Success(val listFile: List<FileHistory>) : FileHistoryState()
    data class Error(val exception: Throwable) : FileHistoryState()
}
