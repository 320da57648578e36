/*
 * Success callback for deletes on the recent-files-by-date screen. It resets the view model's file
 * state and data, closes MainActivity's loading dialog, and then asks for that day's files again.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.viewModel.MainViewModel

class RecentFileByDateDeleteSuccessAction(
    private val fragment: RecentFileByDateFragment,
    private val activity: FragmentActivity
) : Function0<Unit> {

    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // the day's files are read again, so the list and select-all keep only those still there
        fragment.mainViewModel.getRecentFileFromDetail(MainViewModel.RECENT_DETAIL_COUNT)
    }

}
