/*
 * When invoked, reloads favorite files with loading shown, dismisses the activity's dialog, clears
 * the view model's file state and data, and unselects the given adapter position.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class FavoriteFileAction(
    private val fragment: DetailsFolderFragment,
    private val activity: FragmentActivity?,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(showLoading = true)
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.explorerAdapter.unSelectedPosition(position = position)
        // This compiles because of the smart cast to MainActivity made above.
        activity.dialog?.dismiss()
    }
}
