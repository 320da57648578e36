/*
 * Error callback for compression. It closes the activity's current dialog and then shows the error
 * text as a toast.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.MainActivity

class CompressErrorToastAction(
    private val activity: FragmentActivity,
) : (String?) -> Unit {
    override fun invoke(error: String?) {
        (activity as MainActivity).dialog?.dismiss()
        // A null error only closes the dialog and shows no toast.
        error?.let { activity.toast(it) }
    }
}
