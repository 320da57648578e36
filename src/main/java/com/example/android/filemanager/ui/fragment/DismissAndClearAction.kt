/*
 * Dismisses the MainActivity dialog if one is shown, then clears the view model's file state and
 * data; the cast throws unless context is a MainActivity.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

internal class DismissAndClearAction(private val context: FragmentActivity, private val fragment: ListFileFromAnalyticsFragment) : () -> Unit {
    override fun invoke() {
        (context as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
