/*
 * Passed to deleteFile as its last callback. It closes the activity's dialog first, then resets
 * the view model's file state and data, and leaves the adapter alone.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class DismissAndClearDeleteAction(
    private val activity: FragmentActivity,
    private val fragment: DetailsFolderFragment,
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
