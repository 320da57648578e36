package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

internal class ShowLoadingAction(private val activity: FragmentActivity) : () -> Unit {

    /**
     * Precondition: activity must be a MainActivity, or the cast throws.
     */
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }

}
