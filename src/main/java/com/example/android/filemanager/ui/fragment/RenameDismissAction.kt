/*
 * Closes the activity dialog if there is one, then clears the view model's file state and data.
 * The cast throws if the activity is not a MainActivity.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

class RenameDismissAction(
    private val activity: FragmentActivity,
    private val fragment: AnalyticsFragment
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
