/*
 * Handles a menu choice for the item at a given position on the analytics screen, either by
 * opening a dialog or by calling the fragment's main view model. Delete and rename open dialogs
 * whose callbacks receive the activity and fragment. Zip first asks for a name, then compresses
 * with loading and reset callbacks. Favorite toggles the state of the selected file. The zip and
 * favorite paths cast the activity to MainActivity, so it must be one there. Any other menu value
 * is ignored.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.response.SetMenuFunction
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.dialog.DeleteDialog
import com.example.android.filemanager.ui.dialog.RenameDialog
import com.example.android.filemanager.ui.dialog.ZipFileDialog
import timber.log.Timber

internal class AnalyticsFragmentSelectItemLambda(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : (SetMenuFunction) -> Unit {
    override fun invoke(data: SetMenuFunction) {
        Timber.d("TAG345 vao $data")
        when (data) {
            SetMenuFunction.DELETE -> {
                DeleteDialog(LargeDeleteDialogCallback(activity, fragment)).show(
                    fragment.parentFragmentManager,
                    "DIALOG_DELETE"
                )
            }

            SetMenuFunction.RENAME -> {
                // Rename passes this list position to its callback, while the delete callback
                // receives no position.
                RenameDialog(LargeRenameDialogCallback(fragment, activity, position)).show(
                    fragment.parentFragmentManager,
                    "DIALOG_RENAME"
                )
            }

            SetMenuFunction.ZIP -> {
                // Compression starts only when the dialog reports a positive answer. A null error
                // message shows no toast.
                ZipFileDialog(fragment.getString(R.string.zip_files)) { isPositive, nameGenerated ->
                    if (isPositive) {
                        // The completion callback always dismisses the activity's dialog, whether
                        // or not an error message came back.
                        fragment.mainViewModel.compressFile(
                            nameGenerated,
                            LargeZipLoadingCallback(activity),
                            LargeZipResetCallback(fragment, activity)
                        ) { message ->
                            (activity as MainActivity).dialog?.dismiss()
                            message?.let { error ->
                                activity.toast(
                                    error
                                )
                            }
                        }
                    }
                }.show(fragment.parentFragmentManager, "DIALOG_RENAME")
            }
            SetMenuFunction.FAVORITE -> {
                // Requires MainActivity with at least one selected file, otherwise this throws.
                // The add notice appears before the toggle, and only when that file is not yet a
                // favorite.
                if (!(activity as MainActivity).selectedFileList[0].favorite) {
                    activity.toast(fragment.getString(R.string.notify_add_favorite))
                }
                // Passes a loading callback and two refresh callbacks, and all of them get the
                // activity. Both refresh callbacks also get the fragment and this position.
                fragment.mainViewModel.handleFileFavorite(
                    LargeLoadingCallback(activity),
                    LargeFavoriteRefreshCallback(fragment, position, activity),
                    LargeFavoriteRemovedRefreshCallback(fragment, position, activity)
                )
            }
            else -> {}
        }
    }
}
