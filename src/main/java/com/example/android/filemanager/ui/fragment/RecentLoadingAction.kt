/*
 * Wraps MainActivity.dialogLoading as a no-argument callback that view-model calls can use to show
 * loading.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

class RecentLoadingAction(
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }

}
