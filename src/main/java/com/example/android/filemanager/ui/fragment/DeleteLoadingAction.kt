/*
 * Shows the MainActivity loading dialog when a delete starts; the activity passed in must be a
 * MainActivity.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class DeleteLoadingAction(
    private val activity: FragmentActivity
) : Function0<Unit> {

    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }

}
