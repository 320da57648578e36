/*
 * Reports an error by dismissing the activity dialog, if there is one, and then showing the
 * message as a toast.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.MainActivity

class ErrorToastHandler(private val activity: FragmentActivity) : (String?) -> Unit {
    override fun invoke(message: String?) {
        (activity as MainActivity).dialog?.dismiss()
        // A null message still dismisses the dialog but shows no toast.
        message?.let { activity.toast(it) }
    }
}
