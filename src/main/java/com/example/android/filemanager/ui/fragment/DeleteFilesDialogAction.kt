/*
 * Takes the same steps as the delete action, but dismisses the dialog before the adapter deletes
 * the selected positions.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

internal class DeleteFilesDialogAction(
    private val fragment: DocumentFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // The selection list is emptied only after the adapter has been handed it, so the adapter
        // still sees the chosen positions.
        fragment.adapter.onDeleteFile(fragment.listPositionSelect)
        fragment.listPositionSelect.clear()
    }
}
