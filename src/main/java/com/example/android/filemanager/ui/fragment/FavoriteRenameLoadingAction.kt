/*
 * Shows MainActivity's loading dialog; FavoriteSetNameAction passes it to setName as the first of
 * three callbacks.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class FavoriteRenameLoadingAction(private val activity : FragmentActivity) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
