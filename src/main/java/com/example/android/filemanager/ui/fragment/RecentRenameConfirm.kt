/*
 * Confirm callback for the rename dialog. When the user confirms, it passes the new name to
 * setName with three lambdas: one shows loading, one on success clears state and renames the
 * recent-list row, and one on failure only dismisses and clears.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

class RecentRenameConfirm(
    private val fragment: MainFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : (Boolean, String) -> Unit {

    override fun invoke(isConfirmed: Boolean, newName: String) {
        if (isConfirmed) {
            fragment.mainViewModel.setName(newName,
                {
                    (activity as MainActivity).dialogLoading()
                },
                {
                    fragment.mainViewModel.clearFileState()
                    fragment.mainViewModel.clearData()
                    (activity as MainActivity).dialog?.dismiss()
                    // The adapter gets the same newName sent to setName, at the position captured
                    // at construction.
                    fragment.recentAdapter.onRenameFile(newName, position)
                }
            ) {
                (activity as MainActivity).dialog?.dismiss()
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
            }
        }
    }

}
