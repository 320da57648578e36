/*
 * Turns a menu choice for the list item at position into a file operation on the zip screen.
 * Delete, rename and zip open dialogs on the fragment's parent fragment manager. Rename and zip
 * call the view model only after their dialog reports success, while favorite and hide call it at
 * once. The callbacks written here clear the view model's file state and data and dismiss
 * MainActivity's dialog, so the activity must be a MainActivity or the casts throw
 * ClassCastException.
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

internal class ZipFragmentMenuAction(
    private val fragment: ZipFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : (SetMenuFunction) -> Unit {

    override fun invoke(data: SetMenuFunction) {
        Timber.d("TAG345 vao $data")
        // Menu entries other than these five reach the empty else branch and do nothing.
        when (data) {
            SetMenuFunction.DELETE -> {
                // The confirmation callback gets both the activity and the fragment, and
                // "DIALOG_DELETE" is this dialog's tag in the fragment manager.
                DeleteDialog(ZipDeleteConfirmCallback(activity, fragment)).show(
                    fragment.parentFragmentManager,
                    "DIALOG_DELETE"
                )
            }

            SetMenuFunction.RENAME -> {
                // Nothing happens unless the dialog reports a true status along with the new name.
                val dialog = RenameDialog { status, newName ->
                    if (status) {
                        // On success the adapter renames the row at position to newName instead of
                        // reloading the list. On failure only the state is cleared, so the row
                        // keeps its old name.
                        fragment.mainViewModel.setName(newName,
                            ShowLoadingDialogAction(activity),
                            {
                                fragment.mainViewModel.clearFileState()
                                fragment.mainViewModel.clearData()
                                (activity as MainActivity).dialog?.dismiss()
                                fragment.adapter?.onRenameFile(newName, position)
                            }, {
                                (activity as MainActivity).dialog?.dismiss()
                                fragment.mainViewModel.clearFileState()
                                fragment.mainViewModel.clearData()
                            })
                    }
                }
                dialog.show(fragment.parentFragmentManager, "DIALOG_RENAME")
            }

            SetMenuFunction.ZIP -> {
                val dialog = ZipFileDialog(fragment.getString(R.string.zip_files)) { status, newName ->
                    if (status) {
                        // Callbacks in order: show loading, finish (clear state and dismiss),
                        // dismiss and report an error message.
                        fragment.mainViewModel.compressFile(
                            newName,
                            {
                                (activity as MainActivity).dialogLoading()
                            },
                            {
                                fragment.mainViewModel.clearFileState()
                                fragment.mainViewModel.clearData()
                                (activity as MainActivity).dialog?.dismiss()
                            },
                            { message ->
                                (activity as MainActivity).dialog?.dismiss()
                                // A null message dismisses the dialog without showing a toast.
                                message?.let { activity.toast(it) }
                            }
                        )
                    }
                }
                dialog.show(fragment.parentFragmentManager, "DIALOG_RENAME")
            }

            SetMenuFunction.FAVORITE -> {
                // Reads the favorite flag before handleFileFavorite toggles it, so the toast shows
                // only when adding. Throws if selectedFileList is empty.
                if (!(activity as MainActivity).selectedFileList[0].favorite) {
                    activity.toast(fragment.getString(R.string.notify_add_favorite))
                }
                // Both completion actions get the fragment, position and activity, and
                // handleFileFavorite decides which one runs.
                fragment.mainViewModel.handleFileFavorite(
                    ShowLoadingDialogAction(activity),
                    ZipUnselectFavoriteAction(fragment, position, activity),
                    UnselectFavoriteRetryAction(fragment, position, activity)
                )
            }

            SetMenuFunction.HIDE -> {
                // Only a loading action and DeleteSelectedAction are passed here, with no separate
                // failure action.
                fragment.mainViewModel.hideFile(ShowLoadingDialogAction(activity), DeleteSelectedAction(fragment, activity))
            }

            else -> {}
        }
    }
}
