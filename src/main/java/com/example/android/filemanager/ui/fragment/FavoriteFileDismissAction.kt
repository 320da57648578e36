/*
 * Callback that asks the view model to reload favourite files by calling getFavoriteFile with
 * true. It then resets the file state and data and closes the activity's dialog.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class FavoriteFileDismissAction(
    private val fragment: DetailsFolderFragment,
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
    }
}
