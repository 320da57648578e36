/*
 * Turns a confirmation result into a delete request on the fragment's view model, trying selected
 * files first and selected folders only when no file is selected.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class DeleteConfirmCallback(
    private val activity: FragmentActivity,
    private val fragment: RecentFileByDateFragment,
) : Function2<Boolean, Boolean, Unit> {

    override fun invoke(isDeletePermanently: Boolean, isConfirmed: Boolean) {
        // When isConfirmed is false nothing happens, whatever isDeletePermanently holds.
        if (isConfirmed) {
            // The activity must really be a MainActivity, or this cast throws. If both lists have
            // entries, only the file delete runs.
            if ((activity as MainActivity).selectedFileList.isNotEmpty()) {
                fragment.mainViewModel.deleteFile(
                    isDeletePermanently,
                    DeleteLoadingAction(activity),
                    RecentFileByDateDeleteSuccessAction(fragment, activity),
                    DeleteFailureAction(activity, fragment)
                )
            } else if (activity.selectedFolderList.isNotEmpty()) {
                // No loading, success or failure actions are passed on this path.
                fragment.mainViewModel.deleteFolder(isDeletePermanently)
            }
        }
    }

}
