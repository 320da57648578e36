/*
 * Callback that cancels a selection by dismissing the activity's dialog, resetting view-model
 * state and emptying the fragment's selected positions.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

internal class ClearSelectionAction(
    private val activity: FragmentActivity,
    private val fragment: ZipFragment
) : () -> Unit {

    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelect.clear()
    }
}
