/*
 * After a delete, clears the view model's file state and data, closes any open MainActivity
 * dialog, then hands the fragment's listPositionSelected to the large-file adapter's onDeleteFile.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

class LargeDeleteSuccessCallback(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity
) : Function0<Unit> {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // The selection is read when the callback runs, so it must still be in place when the
        // delete completes.
        fragment.largeFileAdapter.onDeleteFile(fragment.listPositionSelected)
    }
}
