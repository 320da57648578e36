/*
 * Adds a RecycleBinFragment built by onSetupView through MainActivity.addFragment; the held
 * activity must be a MainActivity, or the cast throws.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

internal class OpenRecycleBinAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() =
        (activity as MainActivity).addFragment(RecycleBinFragment.onSetupView())
}
