/*
 * Performs the same steps in the same order as RecentUnselectAction: refreshes favorites, clears
 * view-model state and data, unselects the captured position, then dismisses the dialog.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

class RecentUnselectAlternateAction(
    private val fragment: MainFragment,
    private val position: Int,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // The position is fixed at construction, so a later change in selection does not move
        // which row is unselected.
        fragment.recentAdapter.unSelectedPosition(position)
        (activity as MainActivity).dialog?.dismiss()
    }

}
