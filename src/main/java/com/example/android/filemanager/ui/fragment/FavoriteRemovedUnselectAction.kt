/*
 * Callback for the document list after a favorite is removed: it reloads favorites, resets
 * mainViewModel's file state and data, clears the row's selection and closes MainActivity's
 * dialog.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

internal class FavoriteRemovedUnselectAction(
    private val fragment: DocumentFragment,
    private val position: Int,
    private val activity: FragmentActivity
) : () -> Unit {
    /**
     * Same steps as FavoriteUnselectAction: refresh favorites, reset state, unselect the position,
     * then close any open dialog.
     */
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // position is the adapter row captured when this callback was built.
        fragment.adapter.unSelectedPosition(position)
        (activity as MainActivity).dialog?.dismiss()
    }
}
