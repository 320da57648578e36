/*
 * Shows MainActivity's loading dialog while a zip runs; any other host makes the cast throw.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

class LargeZipLoadingCallback(private val activity: FragmentActivity) : Function0<Unit> {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
