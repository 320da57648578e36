/*
 * Opens a folder details screen rooted at the external storage directory, added through
 * MainActivity. The path is read on each invoke; a null activity makes the cast throw.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Environment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

// Action on clicking details: opens the external storage root
class OnClickDetailsFolderAction(private val activity : FragmentActivity?) : () -> Unit {
    override fun invoke() {
        val path = Environment.getExternalStorageDirectory().path
        val detailsFolderFragment = DetailsFolderFragment.onSetupView(path)
        (activity as MainActivity).addFragment(detailsFolderFragment)
    }
}
