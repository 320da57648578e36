/*
 * Runs when a file delete fails: it dismisses any open activity dialog, then resets the view
 * model's file state and its data.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class DeleteFailureAction(
    private val activity: FragmentActivity,
    private val fragment: RecentFileByDateFragment
) : Function0<Unit> {

    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }

}
