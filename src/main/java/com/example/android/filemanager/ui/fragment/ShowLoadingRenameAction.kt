/*
 * Loading callback passed to setName by RenameConfirmAction. It calls MainActivity's dialogLoading
 * and does nothing else.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class ShowLoadingRenameAction(
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
