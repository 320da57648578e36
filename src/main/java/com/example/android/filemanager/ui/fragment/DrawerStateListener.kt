/*
 * Logs every drawer event through Timber. When the drawer opens or closes, it enables the
 * back-press callback it holds so that back presses keep going to that callback.
 */
package com.example.android.filemanager.ui.fragment

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import timber.log.Timber

class DrawerStateListener(private val drawerBackPressedCallback: DrawerBackPressedCallback): DrawerLayout.DrawerListener{

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        Timber.d("onDrawerSlide")
    }

    override fun onDrawerOpened(drawerView: View) {
        Timber.d("onDrawerOpened")
        // Both the open and the close handlers set the flag to true, so this listener never
        // disables the callback.
        drawerBackPressedCallback.isEnabled = true
    }

    override fun onDrawerClosed(drawerView: View) {
        Timber.d("onDrawerClosed")
        drawerBackPressedCallback.isEnabled = true
    }

    override fun onDrawerStateChanged(newState: Int) {
        Timber.d("onDrawerStateChanged")
    }
}
