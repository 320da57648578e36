/*
 * Requests favorites with true, clears the view model's file state and data, unselects one adapter
 * position, and finally dismisses the activity dialog if there is one.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

class UnselectAfterDuplicateAction(
    private val fragment: AnalyticsFragment,
    private val position: Int,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // position is fixed at construction, so later changes to the fragment's selection do not
        // affect which row is unselected.
        fragment.duplicateFileAdapter.unSelectedPosition(position)
        (activity as MainActivity).dialog?.dismiss()
    }
}
