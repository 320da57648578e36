/*
 * When invoked, shows the hosting activity's loading dialog. The activity passed in must be a
 * non-null MainActivity.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class DialogLoadingAction(
    private val activity: FragmentActivity?
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
