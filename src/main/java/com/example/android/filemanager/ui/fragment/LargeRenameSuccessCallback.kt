/*
 * After a rename, clears the view model's file state and data, closes any open MainActivity
 * dialog, then updates the adapter row at the stored position with the new name.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

class LargeRenameSuccessCallback(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity,
    private val name: String,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // The name is the text from the dialog, captured when this callback was built.
        fragment.largeFileAdapter.onRenameFile(name, position)
    }
}
