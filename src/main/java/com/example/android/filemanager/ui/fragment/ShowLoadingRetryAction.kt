/*
 * Callback that casts the activity to MainActivity and calls dialogLoading, with the same body as
 * the finish action.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

internal class ShowLoadingRetryAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }

}
