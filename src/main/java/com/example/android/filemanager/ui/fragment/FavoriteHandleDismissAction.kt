package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

// Action when add or remove favorite dismiss dialog
class FavoriteHandleDismissAction(private val activity : FragmentActivity) : () -> Unit {
    /**
     * The ?. call skips dismissal when the activity holds no dialog.
     */
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
    }
}
