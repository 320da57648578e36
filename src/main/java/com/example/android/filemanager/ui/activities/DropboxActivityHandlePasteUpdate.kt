/*
 * Reloads the current folder after a paste and resets the paste UI. On success it refreshes the
 * adapter, clears the menu type and the upload list, sets fileState to 2, and hides the progress
 * bar. A failed listing changes nothing.
 */
package com.example.android.filemanager.ui.activities

import android.view.View
import com.dropbox.core.examples.android.internal.api.ListFolderApiResult
import com.example.android.filemanager.extention.show
import com.example.android.filemanager.utils.singleton.SingletonMenu
import timber.log.Timber

/**
 * After paste action - update data on adapter
 */
suspend fun DropboxActivity.handlePasteUpdate() {
    when (val result = dropboxApiWrapper.listFolders(filePath)) {
        is ListFolderApiResult.Error -> {
        }
        is ListFolderApiResult.Success -> {
            try {
                filesAdapter.setFiles(result.result.entries)
                SingletonMenu.getInstance().type = -1
                binding.layoutBottomMenu.show()
                listFileUpload.clear()
                // A fileState of 2 makes DropboxActivityInitDataCollector stop reloading the
                // upload list from the intent.
                fileState = 2
                binding.progressBar.visibility = View.GONE
            } catch (e: Exception) {
                // Exceptions are only logged, so any steps after the one that failed are skipped.
                Timber.tag(myTag)
                    .e("update failed: ${e.message}")
            }
        }
    }
}
