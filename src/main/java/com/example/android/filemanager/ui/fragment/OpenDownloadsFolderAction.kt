/*
 * Opens the public Downloads directory in a DetailsFolderFragment added through
 * MainActivity.addFragment. The held activity must be a MainActivity, or the cast throws
 * ClassCastException when invoked.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Environment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

internal class OpenDownloadsFolderAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        val path = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        ).path
        (activity as MainActivity).addFragment(DetailsFolderFragment.onSetupView(path))
    }
}
