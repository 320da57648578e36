/*
 * Runs after a rename. It clears the view model's file state and data, dismisses the dialog if
 * there is one, and then updates the renamed row in the adapter.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

class RenameSuccessAction(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity,
    private val name: String,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // name and position are fixed when RenameConfirmHandler builds this action, so the adapter
        // receives the confirmed name.
        fragment.duplicateFileAdapter.onRenameFile(name, position)
    }
}
