/*
 * Handles the answer from the delete dialog. It picks file deletion with loading and completion
 * callbacks, or folder deletion with only the permanent flag.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class DeleteConfirmAction(
    private val activity: FragmentActivity,
    private val fragment: DetailsFolderFragment,
) : (Boolean, Boolean) -> Unit {

    /**
     * The permanent flag comes first and the confirmation second, the reverse of the argument
     * order in the compress and rename confirm actions.
     */
    override fun invoke(isDeletePermanently: Boolean, isConfirmed: Boolean) {
        if (isConfirmed) {
            // Selected files win. If both files and folders are selected, only deleteFile runs,
            // and if both lists are empty nothing happens. The cast throws if the host is not
            // MainActivity.
            if ((activity as MainActivity).selectedFileList.isNotEmpty()) {
                fragment.mainViewModel.deleteFile(
                    isDeletePermanently,
                    ShowLoadingDialogAction(activity),
                    DeleteFileDismissAction(fragment, activity),
                    DismissAndClearDeleteAction(activity, fragment)
                )
            } else if (activity.selectedFolderList.isNotEmpty()) {
                // Unlike the file branch, this call passes no callbacks, so no loading or dismiss
                // action is run from here.
                fragment.mainViewModel.deleteFolder(isDeletePermanently)
            }
        }
    }
}
