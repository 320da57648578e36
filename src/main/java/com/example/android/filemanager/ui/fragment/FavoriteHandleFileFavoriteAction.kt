package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

// Action when add or remove favorite in list selected
class FavoriteHandleFileFavoriteAction(private val mainFragment : MainFragment,
                                       private val activity : FragmentActivity) : (Boolean, Boolean) -> Unit {
    override fun invoke(isDeletePermanently : Boolean, isConfirmed : Boolean) {
        // Only a confirmed dialog triggers any work. A cancelled one does nothing, whatever
        // isDeletePermanently holds.
        if(isConfirmed) {
            // Callbacks go to handleFileFavorite in loading, dismiss, delete order.
            mainFragment.mainViewModel.handleFileFavorite(
                FavoriteHandleLoadingAction(activity),
                FavoriteHandleDismissAction(activity),
                FavoriteHandleDeleteAction(mainFragment, activity)
            )
        }
    }
}
