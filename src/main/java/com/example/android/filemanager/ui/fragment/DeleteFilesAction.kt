/*
 * Deletes the selected files: it resets the view model's file state and data, has the adapter
 * delete the selected positions, then empties the selection and dismisses the dialog.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

internal class DeleteFilesAction(
    private val fragment: DocumentFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Runs before the clear on the next line, so the adapter gets the positions while the list
        // still holds them.
        fragment.adapter.onDeleteFile(fragment.listPositionSelect)
        fragment.listPositionSelect.clear()
        (activity as MainActivity).dialog?.dismiss()
    }
}
