package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

// Action when add or remove favorite: removes the selected item from the list and reloads favorites
class FavoriteHandleDeleteAction(private val mainFragment : MainFragment,
                                 private val activity : FragmentActivity) : () -> Unit {
    override fun invoke() {
        // Removes the row at listPositionSelected, so the selection must still match the handled
        // item when this runs.
        mainFragment.favoriteAdapter.onDeleteFile(mainFragment.listPositionSelected)
        // Reloads favorites after the removal, then clears file state and data before the dialog
        // closes.
        mainFragment.mainViewModel.getFavoriteFile(true)
        mainFragment.mainViewModel.clearFileState()
        mainFragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
    }
}
