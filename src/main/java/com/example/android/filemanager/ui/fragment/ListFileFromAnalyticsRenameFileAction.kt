/*
 * Callback run after a rename on the analytics file list: it resets mainViewModel's file state and
 * data, closes MainActivity's dialog and renames the adapter row.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

/**
 * name and position are fixed when the callback is built.
 */
internal class ListFileFromAnalyticsRenameFileAction(
    private val fragment: ListFileFromAnalyticsFragment,
    private val context: FragmentActivity,
    private val name: String,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (context as MainActivity).dialog?.dismiss()
        // Runs after the state is reset and the dialog is closed, so the adapter renames the row
        // at position.
        fragment.adapter.onRenameFile(name, position)
    }
}
