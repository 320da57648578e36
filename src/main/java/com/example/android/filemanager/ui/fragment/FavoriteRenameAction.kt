/*
 * Completes a favorite rename: clears view-model state, dismisses the dialog, then renames the
 * adapter entry.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class FavoriteRenameAction(private val mainFragment : MainFragment,
                           private val activity : FragmentActivity,
                           private val name : String,
                           private val position : Int) : () -> Unit {
    override fun invoke() {
        mainFragment.mainViewModel.clearFileState()
        mainFragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // Uses the name and position captured when the action was built, not the fragment's
        // current selection.
        mainFragment.favoriteAdapter.onRenameFavourite(name, position)
    }
}
