/*
 * Success step after deleting files on the zip screen. It resets the view-model state, closes the
 * loading dialog, and removes the selected positions from the adapter.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

internal class ZipDeleteFilesAction(
    private val fragment: ZipFragment,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // listPositionSelect is left intact here; ClearSelectionAction is the action that clears
        // it.
        fragment.adapter?.onDeleteFile(fragment.listPositionSelect)
    }
}
