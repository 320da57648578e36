/*
 * Handles the answer from the rename prompt. On confirm, it passes the entered name to setName
 * along with a loading callback, a callback that updates the adapter row at position, and a
 * dismiss callback.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

class RenameConfirmAction(
    private val fragment: DetailsFolderFragment,
    private val activity: FragmentActivity,
    private val position: Int,
) : (Boolean, String) -> Unit {
    override fun invoke(isConfirm: Boolean, name: String) {
        // If the user cancels, setName is not called.
        if (isConfirm) {
            fragment.mainViewModel.setName(
                name,
                ShowLoadingRenameAction(activity),
                RenameFileAction(fragment, activity, name, position),
                DismissAndClearRenameAction(activity, fragment)
            )
        }
    }
}
