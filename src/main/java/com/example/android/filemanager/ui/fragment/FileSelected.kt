/*
 * Process-wide holder of a state flow of selected files that starts empty; collectors receive the
 * latest list.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp
import kotlinx.coroutines.flow.MutableStateFlow

/** The files selected on the screen that shows, which the shared view model follows. */
object FileSelected {
    val selectFilesFlow = MutableStateFlow<List<FileApp>>(emptyList())
}
