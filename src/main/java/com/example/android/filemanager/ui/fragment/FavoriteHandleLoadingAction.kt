package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

// Action when add or remove favorite show loading
class FavoriteHandleLoadingAction(private val activity : FragmentActivity) : () -> Unit {
    /**
     * The host must be a MainActivity. The non-null parameter rules out a null activity.
     */
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
