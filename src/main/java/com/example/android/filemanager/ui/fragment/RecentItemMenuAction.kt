/*
 * Routes a menu choice for the item at a given list position to the matching operation. Delete and
 * rename open confirmation dialogs, zip asks for a file name and then compresses, and favorite and
 * hide call the view model directly. All dialogs are shown on the fragment's parent fragment
 * manager. The delete, rename, favorite and hide paths pass Recent* objects built from the same
 * fragment and activity, with the position added for all but delete. Several branches cast the
 * activity to MainActivity, so any other activity type fails with ClassCastException. Menu values
 * other than these five are ignored.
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

class RecentItemMenuAction(
    private val fragment: MainFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : Function1<SetMenuFunction, Unit> {

    override fun invoke(function: SetMenuFunction) {
        when (function) {
            SetMenuFunction.DELETE -> {
                DeleteDialog(RecentDeleteConfirm(fragment, activity)).show(
                    fragment.parentFragmentManager,
                    "DIALOG_DELETE"
                )
            }

            SetMenuFunction.RENAME -> {
                // Only the rename confirmation receives the position; the delete confirmation is
                // built without it.
                RenameDialog(RecentRenameConfirm(fragment, activity, position)).show(
                    fragment.parentFragmentManager,
                    "DIALOG_RENAME"
                )
            }

            SetMenuFunction.ZIP -> {
                val message = fragment.getString(R.string.zip_files)
                ZipFileDialog(message) { isSuccess, fileName ->
                    if (isSuccess) {
                        // Compresses only when the dialog reports success. The first lambda shows
                        // loading, the second clears file state and data and then dismisses, the
                        // third dismisses and toasts only a non-null error.
                        fragment.mainViewModel.compressFile(fileName, {
                            (activity as MainActivity).dialogLoading()
                        }, {
                            fragment.mainViewModel.clearFileState()
                            fragment.mainViewModel.clearData()
                            (activity as MainActivity).dialog?.dismiss()
                        }, { error ->
                            (activity as MainActivity).dialog?.dismiss()
                            error?.let { activity.toast(it) }
                        })
                    }
                }.show(fragment.parentFragmentManager, "DIALOG_RENAME")
            }

            SetMenuFunction.FAVORITE -> {
                // Reads the first selected file to decide on the toast, so this branch assumes at
                // least one file is selected.
                val data = (activity as MainActivity).selectedFileList[0]
                // The add-to-favorites toast appears before handleFileFavorite runs, and only when
                // the file is not yet a favorite.
                if (!data.favorite) {
                    val message = fragment.getString(R.string.notify_add_favorite)
                    activity.toast(message)
                }
                // Favorite and hide pass the same three arguments: a loading action plus two
                // unselect actions built from the fragment, position and activity.
                fragment.mainViewModel.handleFileFavorite(
                    RecentLoadingAction(activity),
                    RecentUnselectAction(
                        fragment = fragment,
                        position = position,
                        activity = activity
                    ),
                    RecentUnselectAlternateAction(
                        fragment = fragment,
                        position = position,
                        activity = activity
                    )
                )
            }

            SetMenuFunction.HIDE -> fragment.mainViewModel.hideFile(
                RecentLoadingAction(activity),
                RecentUnselectAction(fragment, position, activity),
                RecentUnselectAlternateAction(fragment, position, activity)
            )

            else -> {}
        }
    }
}
