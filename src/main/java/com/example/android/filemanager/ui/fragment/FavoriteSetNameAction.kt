/*
 * Handles the name dialog's result: true starts a rename through the view model; false ignores the
 * name.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

class FavoriteSetNameAction(private val mainFragment : MainFragment,
                            private val activity : FragmentActivity,
                            private val position : Int) : (Boolean, String) -> Unit {
    override fun invoke(setOrCancel : Boolean, name : String) {
        if (setOrCancel) {
            // Builds fresh loading, rename and dismiss actions bound to this name and the captured
            // position.
            mainFragment.mainViewModel.setName(
                name,
                FavoriteRenameLoadingAction(activity),
                FavoriteRenameAction(mainFragment, activity, name, position),
                FavoriteRenameDismissAction(activity, mainFragment)
            )
        }
    }
}
