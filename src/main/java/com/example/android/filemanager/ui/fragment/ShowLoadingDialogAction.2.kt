package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

/**
 * The cast fails unless the host activity is a MainActivity.
 */
internal class ShowLoadingDialogAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() = (activity as MainActivity).dialogLoading()
}
