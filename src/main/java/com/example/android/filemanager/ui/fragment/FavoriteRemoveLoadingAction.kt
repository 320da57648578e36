/*
 * Shows the loading dialog through MainActivity when invoked; any other activity type makes the
 * cast throw.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class FavoriteRemoveLoadingAction(private val activity : FragmentActivity) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
