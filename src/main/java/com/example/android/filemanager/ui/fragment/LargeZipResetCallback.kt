/*
 * Clears the view model's file state and data, then closes MainActivity's dialog if set; the
 * delete and rename reset callbacks close the dialog first instead.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

class LargeZipResetCallback(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity
) : Function0<Unit> {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
    }
}
