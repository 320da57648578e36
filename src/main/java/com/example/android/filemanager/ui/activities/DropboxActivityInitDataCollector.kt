/*
 * Applies each file list from the view model to the activity. An empty list shows the not-found
 * image; otherwise the list fills the adapter and replaces activity.fileList. While fileState is
 * below 2, it also loads the upload list passed as JSON in the intent, sets fileState to 1, and
 * shows the bottom menu if that list has entries.
 */
package com.example.android.filemanager.ui.activities

import android.view.View
import com.dropbox.core.v2.files.Metadata
import com.google.gson.Gson
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.extention.show
import com.example.android.filemanager.utils.Constants
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow Data collector - data from ViewModel
 */
class DropboxActivityInitDataCollector(private val activity: DropboxActivity) :
    FlowCollector<MutableList<Metadata>?> {
    override suspend fun emit(value: MutableList<Metadata>?) {
        // A null list does not have size 0, so null goes to the else branch: the adapter receives
        // null and fileList ends up empty.
        if (value?.size == 0) {
            activity.binding.imgFileNotFound.visibility = View.VISIBLE
        } else {
            activity.filesAdapter.setFiles(value)
            activity.fileList.clear()
            value?.let { activity.fileList.addAll(it) }
        }
        // Once handlePasteUpdate sets fileState to 2, later emissions skip the intent.
        if (activity.fileState < 2) {
            // files to upload, passed in as JSON with the intent
            val listCopy = activity.intent.getStringExtra(Constants.LIST_FILE_UPDATE_DROP_BOX)
            if (listCopy != null) {
                activity.fileState = 1
                val listType = DropboxActivityFileAppListType().type
                // It is cleared first so that repeated emissions do not add the same entries
                // twice.
                activity.listFileUpload.clear()
                activity.listFileUpload.addAll(
                    Gson().fromJson<MutableList<FileApp>>(listCopy,
                        listType
                    )
                )
                if (activity.listFileUpload.isNotEmpty()) {
                    activity.binding.layoutBottomMenu.show()
                }
            }
        }
    }
}
