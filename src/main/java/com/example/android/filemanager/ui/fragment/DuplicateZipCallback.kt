/*
 * Receives the zip dialog's result and, only when the user confirmed, asks the view model to
 * compress under the given file name, with loading, success and error-toast callbacks; a cancelled
 * dialog changes nothing.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

class DuplicateZipCallback(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity
) : Function2<Boolean, String, Unit> {

    /**
     * The file name is forwarded exactly as received, with no blank or format check here.
     */
    override fun invoke(confirmed: Boolean, fileName: String) {
        if (confirmed) {
            fragment.mainViewModel.compressFile(
                fileName,
                LoadingDialogCallback(activity),
                DuplicateZipSuccessAction(fragment, activity),
                ErrorToastHandler(activity)
            )
        }
    }
}
