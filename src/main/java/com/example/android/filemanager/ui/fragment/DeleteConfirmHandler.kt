/*
 * Turns the delete dialog's result into a view model delete call. On confirmation it deletes the
 * activity's selected files or, if no files are selected, its selected folders, and passes the
 * permanent-delete flag through.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

/**
 * Handles the delete dialog confirm callback.
 */
class DeleteConfirmHandler(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity
) : (Boolean, Boolean) -> Unit {
    override fun invoke(isDeletePermanently: Boolean, isConfirmed: Boolean) {
        // Nothing happens unless isConfirmed is true.
        if (isConfirmed) {
            // Files take precedence over folders: if both lists hold items, only deleteFile runs,
            // and if both are empty nothing happens. The cast throws if the activity is not a
            // MainActivity.
            if ((activity as MainActivity).selectedFileList.isNotEmpty()) {
                // Only the file path passes callbacks; the view model decides when the loading,
                // success and dismiss actions run.
                fragment.mainViewModel.deleteFile(
                    isDeletePermanently,
                    LoadingDialogCallback(activity),
                    DeleteSuccessAction(fragment, activity),
                    DeleteDismissAction(activity, fragment)
                )
            } else if (activity.selectedFolderList.isNotEmpty()) {
                fragment.mainViewModel.deleteFolder(isDeletePermanently)
            }
        }
    }
}
