/*
 * Callback bound to one adapter position: it calls getFavoriteFile(true), resets view-model state,
 * unselects that position in the adapter and then dismisses the activity's dialog.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

internal class UnselectFavoriteRetryAction(
    private val fragment: ZipFragment,
    private val position: Int,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.adapter.unSelectedPosition(position)
        (activity as MainActivity).dialog?.dismiss()
    }

}
