/*
 * Drops one favorite: it calls getFavoriteFile(true), resets the view model's file state and data,
 * unselects the stored position in the adapter, then dismisses MainActivity's dialog.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

internal class FavoriteUnselectAction(
    private val fragment: DocumentFragment,
    private val position: Int,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Uses the adapter index captured when this action was built.
        fragment.adapter.unSelectedPosition(position)
        (activity as MainActivity).dialog?.dismiss()
    }
}
