/*
 * A callback that shows the loading dialog through MainActivity.dialogLoading; the cast throws for
 * any other activity.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

class LoadingDialogCallback(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
