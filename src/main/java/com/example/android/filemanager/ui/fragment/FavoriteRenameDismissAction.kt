/*
 * Closes the activity's dialog, then clears the view model's file state and data without touching
 * the adapter, so the favorites list stays unchanged.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class FavoriteRenameDismissAction(private val activity : FragmentActivity,
                                  private val mainFragment : MainFragment) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        mainFragment.mainViewModel.clearFileState()
        mainFragment.mainViewModel.clearData()
    }
}
