/*
 * Loading callback handed to compressFile by CompressConfirmAction. Its body matches
 * ShowLoadingAction and calls dialogLoading.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class ShowLoadingCompressAction(
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
