/*
 * Callback run after a favorite is removed from the analytics file list: it reloads favorites
 * through mainViewModel, resets the shared file state and data, closes the dialog and clears that
 * row's selection in the adapter.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

/**
 * Runs when the favorite was taken off, with the same steps as FavoriteAction: getFavoriteFile(true),
 * dismiss, reset state, clear the selection at position.
 */
internal class FavoriteRemovedAction(private val fragment: ListFileFromAnalyticsFragment,private val context: FragmentActivity, private val position: Int) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        (context as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Uses the row index captured when this callback was built.
        fragment.adapter.unSelectedPosition(position)
        context.dialog?.dismiss()
    }
}
