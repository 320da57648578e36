/*
 * Routes the back button on the main screen through three steps in order: an open start drawer is
 * closed first, then an active selection menu is cleared, and only after that does the exit check
 * run. The exit check finishes the activity on a quick second press and otherwise shows a toast.
 */
package com.example.android.filemanager.ui.fragment

import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.utils.singleton.SingletonMenu

class DrawerBackPressedCallback(private val fragment: MainFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (fragment.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            fragment.binding.drawerLayout.closeDrawers()
        } else {
            // A type of -1 means no selection menu is active, so resetting it here lets the next
            // press reach the exit branch.
            if (SingletonMenu.getInstance().type > -1) {
                fragment.mainViewModel.multiSelect(MultiSelect.ClearAll)
                SingletonMenu.getInstance().type = -1
            } else {
                // A second back press within two seconds closes the activity
                if (fragment.backPressedTime + 2000 > System.currentTimeMillis())
                    fragment.activity?.finish()
                else
                    fragment.activity?.toast(fragment.getString(R.string.notify_exit))
                // The time is stored on every press in this branch, so the window counts from the
                // latest press. For example, presses at 1000 and 2500 ms finish the activity,
                // while presses at 1000 and 3500 ms only toast again.
                fragment.backPressedTime = System.currentTimeMillis()

            }
        }
    }
}
