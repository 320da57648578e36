/*
 * Post-delete callback for a multi-selection. It resets the view model, removes the selected
 * positions through the adapter, empties that selection list, and closes the activity's dialog.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class DeleteSelectedFilesAction(
    private val fragment: DetailsFolderFragment,
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.explorerAdapter.onDeleteFile(fragment.listPositionSelected)
        // This clear runs after the adapter call, so the adapter gets the positions first and the
        // next selection starts empty.
        fragment.listPositionSelected.clear()
        (activity as MainActivity).dialog?.dismiss()
    }
}
