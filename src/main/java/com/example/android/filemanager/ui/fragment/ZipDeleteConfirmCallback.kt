/*
 * Confirm callback for the zip screen's delete dialog. Once confirmed, it deletes the selected
 * files through MainViewModel with loading, success and selection-clearing callbacks, or otherwise
 * the selected folders.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

internal class ZipDeleteConfirmCallback(
    private val activity: FragmentActivity,
    private val fragment: ZipFragment
) : (Boolean, Boolean) -> Unit {

    /**
     * The parameter order matches DeleteDialog's callback: the permanence flag first, then the
     * confirmation.
     */
    override fun invoke(isDeletePermanently: Boolean, confirmed: Boolean) {
        // Nothing happens unless confirmed; isDeletePermanently is passed on to the delete call.
        if (confirmed) {
            // Files take priority: folders are deleted only when no file is selected.
            if ((activity as MainActivity).selectedFileList.isNotEmpty()) {
                fragment.mainViewModel.deleteFile(
                    isDeletePermanently,
                    ShowLoadingDialogAction(activity),
                    ZipDeleteFilesAction(fragment, activity),
                    ClearSelectionAction(activity, fragment)
                )
            } else if (activity.selectedFolderList.isNotEmpty()) {
                // The folder delete passes only the permanence flag; no callbacks are attached to
                // it here.
                fragment.mainViewModel.deleteFolder(isDeletePermanently)
            }
        }
    }
}
