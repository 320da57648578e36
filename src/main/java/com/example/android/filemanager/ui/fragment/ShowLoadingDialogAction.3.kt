package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

/**
 * The host activity must be MainActivity, or the cast throws ClassCastException.
 */
private class ShowLoadingDialogAction(private val context: FragmentActivity) : () -> Unit {
    override fun invoke() {
        (context as MainActivity).dialogLoading()
    }
}
