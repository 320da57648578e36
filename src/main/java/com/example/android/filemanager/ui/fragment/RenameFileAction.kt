/*
 * Rename success callback. It resets the view model's file state and data, closes the activity's
 * dialog, then updates one adapter row with the new name.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class RenameFileAction(
    private val fragment: DetailsFolderFragment,
    private val activity: FragmentActivity,
    private val name: String,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // position is the index fixed when RenameConfirmAction was built, and name is the text the
        // user entered.
        fragment.explorerAdapter.onRenameFile( name, position)
    }
}
