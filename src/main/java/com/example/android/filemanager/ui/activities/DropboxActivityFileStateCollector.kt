/*
 * Handles each FileState emitted by the view model: SUCCESS starts collecting the view model's
 * file list through DropboxActivityInitDataCollector, ERROR shows the not-found image, and other
 * states do nothing.
 */
package com.example.android.filemanager.ui.activities

import android.view.View
import com.example.android.filemanager.data.model.response.FileState
import kotlinx.coroutines.flow.FlowCollector

// state file
class DropboxActivityFileStateCollector(private val activity: DropboxActivity) :
    FlowCollector<FileState> {
    override suspend fun emit(value: FileState) {
        // The nested collect suspends this emit until the file-list flow ends.
        when (value) {
            is FileState.SUCCESS -> {
                // collect data flow
                activity.dropboxViewModel.fileList.collect(
                    DropboxActivityInitDataCollector(activity)
                )
            }
            is FileState.ERROR -> {
                activity.binding.imgFileNotFound.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }
}
