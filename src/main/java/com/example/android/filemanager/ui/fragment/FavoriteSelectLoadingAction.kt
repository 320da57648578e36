package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

// Shows the loading dialog while a selected favorite is processed
class FavoriteSelectLoadingAction(private val activity : FragmentActivity) : () -> Unit {
    /**
     * The host must be a MainActivity. The non-null parameter already rules out a null activity.
     */
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
