/*
 * Start and Loading are single objects that compare by identity, while Success compares by the
 * contents of its list.
 */
package com.example.android.filemanager.data.model.response

import com.example.android.filemanager.data.model.entity.FileApp

/** A search by name: not started, running, or its result. */
sealed class FileSearchState {
    object Start : FileSearchState()
    object Loading : FileSearchState()
    data class Success(val listFile: List<FileApp>) : FileSearchState()
}
