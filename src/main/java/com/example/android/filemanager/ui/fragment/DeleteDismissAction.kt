package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

/**
 * Closes the loading dialog and resets the state after a failed delete.
 */
class DeleteDismissAction(
    private val activity: FragmentActivity,
    private val fragment: AnalyticsFragment
) : () -> Unit {
    /**
     * Dismisses before clearing state, the reverse of DeleteSuccessAction. A null dialog skips
     * only the dismiss.
     */
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
