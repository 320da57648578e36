/*
 * Loading callback passed to deleteFile by DeleteConfirmAction. Like the other loading actions, it
 * only calls dialogLoading on MainActivity.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class ShowLoadingDialogAction(
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
