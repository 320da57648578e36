/*
 * Post-delete callback for files. It resets the view model's file state and data, closes the
 * activity's dialog, then tells the adapter to drop the selected positions.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class DeleteFileDismissAction(
    private val fragment: DetailsFolderFragment,
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // listPositionSelected is passed as it is and is not cleared here, unlike in
        // DeleteSelectedFilesAction.
        fragment.explorerAdapter.onDeleteFile(fragment.listPositionSelected)
    }
}
