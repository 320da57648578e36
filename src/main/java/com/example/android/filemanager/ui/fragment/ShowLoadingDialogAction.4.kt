package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

internal class ShowLoadingDialogAction(private val activity: FragmentActivity) : () -> Unit {

    /**
     * Requires a MainActivity; any other FragmentActivity makes the cast throw.
     */
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
