/*
 * Reads listPositionSelected when invoked, so the fragment's selection must still name the removed
 * item at that moment. The adapter entry goes first, then the reload, state clearing and finally
 * the dialog dismissal.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

// Removes the selected favorite from the list and reloads favorites
class FavoriteSelectDeleteAction(private val mainFragment: MainFragment,
                                 private val activity : FragmentActivity) : () -> Unit {
    override fun invoke() {
        mainFragment.favoriteAdapter.onDeleteFile(mainFragment.listPositionSelected)
        mainFragment.mainViewModel.getFavoriteFile(true)
        mainFragment.mainViewModel.clearFileState()
        mainFragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
    }
}
