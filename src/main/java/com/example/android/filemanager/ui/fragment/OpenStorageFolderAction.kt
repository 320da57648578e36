/*
 * Opens the root of external storage in a DetailsFolderFragment added through
 * MainActivity.addFragment; the held activity must be a MainActivity, otherwise the cast throws
 * ClassCastException.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Environment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

internal class OpenStorageFolderAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        val rootPath = Environment.getExternalStorageDirectory().path
        (activity as MainActivity).addFragment(DetailsFolderFragment.onSetupView(rootPath))
    }
}
