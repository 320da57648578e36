/*
 * No-argument callback that refreshes favorites, resets view-model file state and data, unselects
 * the captured recent-list row, then dismisses MainActivity's dialog.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

class RecentUnselectAction(
    private val fragment: MainFragment,
    private val position: Int,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Runs after the state resets, so the adapter unselects the row once selection data has
        // been cleared.
        fragment.recentAdapter.unSelectedPosition(position)
        (activity as MainActivity).dialog?.dismiss()
    }

}
