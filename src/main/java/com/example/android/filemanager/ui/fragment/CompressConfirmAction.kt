/*
 * Handles the answer from the compress-name prompt. If the user confirms, it asks the fragment's
 * view model to compress under the entered name and passes along loading, completion and error
 * callbacks.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

class CompressConfirmAction(
    private val fragment: DetailsFolderFragment,
    private val activity: FragmentActivity,
) : (Boolean, String) -> Unit {
    override fun invoke(isConfirm: Boolean, newName: String) {
        // If the user cancels, no view model call is made and nothing changes.
        if (isConfirm) {
            fragment.mainViewModel.compressFile(
                newName,
                ShowLoadingCompressAction(activity),
                DismissAndClearCompressAction(fragment, activity),
                CompressErrorToastAction(activity),
            )
        }
    }
}
