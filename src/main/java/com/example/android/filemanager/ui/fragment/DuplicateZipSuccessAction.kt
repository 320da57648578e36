/*
 * Callback that resets mainViewModel's file state and data, then closes MainActivity's open
 * dialog.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

/**
 * The activity passed in must be a MainActivity, or the cast in invoke throws ClassCastException.
 */
class DuplicateZipSuccessAction(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    /**
     * Clears view model state before dismissing, so the state is cleared even when the dialog is
     * null.
     */
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
    }
}
