package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

// Action when add or remove favorite in list selected
class FavoriteHandleFileFavoriteAction(private val mainFragment : MainFragment,
                                       private val activity : FragmentActivity) : (Boolean, Boolean) -> Unit {
    override fun invoke(addOrRemove : Boolean, favorite : Boolean) {
        // Only a true favorite flag triggers any work. A false favorite does nothing, whatever
        // addOrRemove holds.
        if(favorite) {
            // Callbacks go to handleFileFavorite in loading, dismiss, delete order.
            mainFragment.mainViewModel.handleFileFavorite(
                FavoriteHandleLoadingAction(activity),
                FavoriteHandleDismissAction(activity),
                FavoriteHandleDeleteAction(mainFragment, activity)
            )
        }
    }
}
