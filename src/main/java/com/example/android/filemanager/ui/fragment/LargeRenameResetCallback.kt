/*
 * Passed as the last callback to setName; it closes MainActivity's dialog if one is set, then
 * clears the view model's file state and data, leaving the row unchanged.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

class LargeRenameResetCallback(
    private val activity: FragmentActivity,
    private val fragment: AnalyticsFragment
) : Function0<Unit> {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
