/*
 * Closes the delete dialog without deleting anything: it dismisses MainActivity's dialog, resets
 * the view model's file state and data, and empties the fragment's selected positions.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

internal class DeleteDialogDismissAction(
    private val activity: FragmentActivity,
    private val fragment: DocumentFragment
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelect.clear()
    }
}
