/*
 * Callback that opens MainActivity's loading dialog. The cast throws ClassCastException for any
 * other activity type.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class ShowLoadingAction(
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
