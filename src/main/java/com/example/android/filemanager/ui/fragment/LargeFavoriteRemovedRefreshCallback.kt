/*
 * Callback for the analytics large-file list after a favorite is removed: it reloads favorites,
 * resets mainViewModel's file state and data, clears the row's selection and closes the dialog.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

/**
 * Runs when the favorite was taken off; same steps as LargeFavoriteRefreshCallback: favorites are
 * reloaded and the row deselected.
 */
class LargeFavoriteRemovedRefreshCallback(
    private val fragment: AnalyticsFragment,
    private val position: Int,
    private val activity: FragmentActivity
) : Function0<Unit> {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Acts on largeFileAdapter, using the row index captured at construction.
        fragment.largeFileAdapter.unSelectedPosition(position)
        (activity as MainActivity).dialog?.dismiss()
    }
}
