/*
 * A callback that reloads the favourites with a loading state first, resets the shared file state
 * and selection, unselects one adapter row, and then closes the activity's dialog.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

internal class ZipUnselectFavoriteAction(
    private val fragment: ZipFragment,
    private val position: Int,
    private val activity: FragmentActivity
) : () -> Unit {

    /**
     * Clears shared state and deselects position before the dialog is dismissed last; ?. skips
     * dismissal when dialog is null.
     */
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        // Putting START back means the next identical result is emitted again, because a StateFlow
        // does not repeat a value equal to its current one.
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.adapter.unSelectedPosition(position)
        (activity as MainActivity).dialog?.dismiss()
    }

}
