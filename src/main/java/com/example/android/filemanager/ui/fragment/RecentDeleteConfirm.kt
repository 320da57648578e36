/*
 * Confirm callback for a delete dialog on the recent list. The deletion runs only after the user
 * confirms. Selected files take precedence: when any file is selected, only deleteFile runs, with
 * a loading lambda, a success lambda that removes the row, and a failure lambda. Folders are
 * deleted only when no file is selected.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

class RecentDeleteConfirm(
    private val fragment: MainFragment,
    private val activity: FragmentActivity
) : (Boolean, Boolean) -> Unit {

    /**
     * isDeletePermanently is passed through to the view model unchanged. Nothing happens unless isConfirm
     * is true.
     */
    override fun invoke(isDeletePermanently: Boolean, isConfirm: Boolean) {
        if (isConfirm) {
            // If both lists hold entries, only the files are deleted; the folder branch is reached
            // only when the file list is empty.
            if ((activity as MainActivity).selectedFileList.isNotEmpty()) {
                fragment.mainViewModel.deleteFile(isDeletePermanently,
                    {
                        (activity as MainActivity).dialogLoading()
                    },
                    {
                        fragment.mainViewModel.clearFileState()
                        fragment.mainViewModel.clearData()
                        (activity as MainActivity).dialog?.dismiss()
                        // The row removed is the fragment's current listPositionSelected, read
                        // when this lambda runs, not a position fixed when the callback was built.
                        fragment.recentAdapter.onDeleteFile(
                            fragment.listPositionSelected
                        )
                    }
                ) {
                    (activity as MainActivity).dialog?.dismiss()
                    fragment.mainViewModel.clearFileState()
                    fragment.mainViewModel.clearData()
                }
            } else if ((activity as MainActivity).selectedFolderList.isNotEmpty()) {
                // The folder path passes no callbacks from here, so this class neither shows nor
                // dismisses a loading dialog for it.
                fragment.mainViewModel.deleteFolder(isDeletePermanently)
            }
        }
    }

}
