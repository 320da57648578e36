/*
 * Runs after a file delete. It clears the view model's file state and data, dismisses the activity
 * dialog if there is one, and then removes the row from the fragment's adapter.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

/**
 * Small handler for the delete success path.
 */
class DeleteSuccessAction(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // The position is read from the fragment when the action runs, not when it is built.
        fragment.duplicateFileAdapter.onDeleteFile(fragment.listPositionSelected)
    }
}
