/*
 * Turns a confirmed delete dialog into a view-model delete, choosing between the files and the
 * folders selected in MainActivity. Files win: when both lists have entries only deleteFile runs,
 * with loading, success and reset callbacks. Folders go through deleteFolder, which gets no
 * callbacks, and with both lists empty nothing happens.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

/**
 * Handles the delete dialog result; isDeletePermanently is passed on unchanged and nothing happens unless
 * confirmed.
 */
class LargeDeleteDialogCallback(private val activity: FragmentActivity,private val fragment:AnalyticsFragment) : Function2<Boolean, Boolean, Unit> {
    override fun invoke(isDeletePermanently: Boolean, isConfirmed: Boolean) {
        if (isConfirmed) {
                    // The host must be MainActivity or the cast throws; the smart cast then lets
                    // the else branch read selectedFolderList without casting again.
                    if ((activity as MainActivity).selectedFileList.isNotEmpty()) {
                        fragment.mainViewModel.deleteFile(
                            isDeletePermanently,
                            LargeDeleteLoadingCallback(activity),
                            LargeDeleteSuccessCallback(fragment, activity),
                            LargeDeleteResetCallback(activity, fragment)
                        )
                    } else if (activity.selectedFolderList.isNotEmpty()) {
                        fragment.mainViewModel.deleteFolder(isDeletePermanently)
                    }

        }
    }
}
