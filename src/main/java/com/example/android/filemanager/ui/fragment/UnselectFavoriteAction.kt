/*
 * A no-argument action that reloads favorite files, resets the view model's file state and data,
 * clears the selection at the stored position, and then dismisses any dialog.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class UnselectFavoriteAction(
    private val fragment: RecentFileByDateFragment,
    private val position: Int,
    private val activity: FragmentActivity
) : Function0<Unit> {

    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // The position is fixed when the action is built, so it must still point at the same
        // adapter row when the action runs.
        fragment.recentAdapter.unSelectedPosition(position)
        (activity as MainActivity).dialog?.dismiss()
    }

}
