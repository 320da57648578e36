/*
 * Two-argument callback that answers the delete dialog of the analytics file list. A confirmed
 * delete goes to mainViewModel for MainActivity's selected files or, when there are none, for its
 * selected folders.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

/**
 * The context must be a MainActivity, since invoke reads its selection lists and dialog through a
 * cast.
 */
internal class ListFileFromAnalyticsDeleteConfirmAction(
    private val context: FragmentActivity,
    private val fragment: ListFileFromAnalyticsFragment
) : (Boolean, Boolean) -> Unit {
    override fun invoke(isDeletePermanently: Boolean, isConfirm: Boolean) {
        // When not confirmed, nothing is deleted and the dialog is left as it is.
        if (isConfirm) {
            // Selected files take precedence over selected folders
            if (!(context as MainActivity).selectedFileList.isEmpty()) {
                // The first lambda shows loading. The second resets state, closes the dialog and
                // removes the rows in listPositionSelected. The third only closes and resets.
                fragment.mainViewModel.deleteFile(
                    isDeletePermanently,
                    { context.dialogLoading() },
                    {
                        fragment.mainViewModel.clearFileState()
                        fragment.mainViewModel.clearData()
                        context.dialog?.dismiss()
                        fragment.adapter.onDeleteFile(fragment.listPositionSelected)
                    },
                    {
                        context.dialog?.dismiss()
                        fragment.mainViewModel.clearFileState()
                        fragment.mainViewModel.clearData()
                    }
                )
            } else if (!context.selectedFolderList.isEmpty()) {
                // Unlike deleteFile, this call passes no callbacks from here.
                fragment.mainViewModel.deleteFolder(isDeletePermanently)
            }
        }
    }
}
