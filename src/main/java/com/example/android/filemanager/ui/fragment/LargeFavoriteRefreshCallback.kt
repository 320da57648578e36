/*
 * Refreshes after a favorite change: it requests favorites with true, clears the view model's file
 * state and data, unselects the stored adapter position and closes any open MainActivity dialog.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

class LargeFavoriteRefreshCallback(private val fragment: AnalyticsFragment,
                                   private val position: Int,
                                   private val activity: FragmentActivity)
    : Function0<Unit> {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // The position is fixed when this object is built, so it must still refer to the same row
        // when the callback runs.
        fragment.largeFileAdapter.unSelectedPosition(position)
        (activity as MainActivity).dialog?.dismiss()
    }
}
