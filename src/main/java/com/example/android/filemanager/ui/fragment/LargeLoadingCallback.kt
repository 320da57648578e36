/*
 * Shows MainActivity's loading dialog, the same call the delete, rename and zip loading callbacks
 * make.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

class LargeLoadingCallback(private val activity: FragmentActivity) : Function0<Unit> {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
