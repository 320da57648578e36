/*
 * Passed to setName as its last callback. Like the delete variant, it closes the dialog before
 * resetting the view model, and the adapter's names stay unchanged.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class DismissAndClearRenameAction(
    private val activity: FragmentActivity,
    private val fragment: DetailsFolderFragment,
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
