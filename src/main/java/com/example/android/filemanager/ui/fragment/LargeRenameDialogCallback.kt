/*
 * Receives the rename dialog's answer and, only when confirmed, asks the view model to rename to
 * the given name. It passes loading, success and reset callbacks; the success one gets the same
 * name and position so the adapter row can be updated.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

class LargeRenameDialogCallback(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : Function2<Boolean, String, Unit> {
    override fun invoke(isConfirmed: Boolean, name: String) {
        if (isConfirmed) {
            fragment.mainViewModel.setName(
                name, LargeRenameLoadingCallback(activity),
                LargeRenameSuccessCallback(fragment, activity, name, position),
                LargeRenameResetCallback(activity, fragment)
            )
        }

    }
}
