/*
 * Shows the app's general failure string as a toast. Unlike the other actions here, it needs no
 * MainActivity cast.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.R
import com.example.android.filemanager.extention.toast

class ShowFailToastAction(
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        activity.toast(activity.getString(R.string.message_fail))
    }
}
