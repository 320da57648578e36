/*
 * Function value that shows MainActivity's loading dialog; the given activity must be a
 * MainActivity or the cast throws.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

internal class ShowLoadingFallbackAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() = (activity as MainActivity).dialogLoading()
}
