/*
 * Completion callback for compression. It resets the view model's file state and loaded data, then
 * closes MainActivity's dialog, and it changes nothing in the adapter.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class DismissAndClearCompressAction(
    private val fragment: DetailsFolderFragment,
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
    }
}
