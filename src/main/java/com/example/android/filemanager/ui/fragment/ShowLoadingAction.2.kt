package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

/**
 * The cast throws ClassCastException if the host activity is not a MainActivity.
 */
internal class ShowLoadingAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() = (activity as MainActivity).dialogLoading()
}
