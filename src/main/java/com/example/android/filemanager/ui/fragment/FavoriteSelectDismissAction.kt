package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

// Dismisses the activity's dialog after a selected favorite is processed
class FavoriteSelectDismissAction(private val activity : FragmentActivity) : () -> Unit {
    /**
     * The ?. call skips dismissal when the activity holds no dialog.
     */
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
    }
}
