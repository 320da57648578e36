/*
 * Routes a chosen SetMenuFunction for a selected item to the matching dialog or view-model call.
 * Delete, rename and zip each show a dialog fragment on the fragment's parent fragment manager,
 * with a confirm callback attached. Favorite and hide call the view model directly, passing action
 * objects for loading, dismissing and deleting. State is shared through MainActivity: its selected
 * file list, its dialog and dialogLoading. The zip and favorite branches cast activity to
 * MainActivity, so they fail with ClassCastException for any other activity type.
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

/**
 * Implements the function type so an instance can be handed straight to a menu as its
 * (SetMenuFunction) -> Unit callback; position is used only by the rename branch.
 */
class FavoriteMenuSelectHandler(
    private val fragment: MainFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : (SetMenuFunction) -> Unit {

    override fun invoke(data: SetMenuFunction) {
        when (data) {
            SetMenuFunction.DELETE -> {
                // FavoriteHandleFileFavoriteAction becomes the delete dialog's confirm callback,
                // so the deletion itself happens only after the user confirms.
                val deleteDialogConfirm =
                    FavoriteHandleFileFavoriteAction(fragment, activity)
                val deleteDialog = DeleteDialog(deleteDialogConfirm)
                deleteDialog.show(
                    fragment.parentFragmentManager,
                    "DIALOG_DELETE"
                )
            }
            SetMenuFunction.RENAME -> {
                val favoriteRenameConfirm =
                    FavoriteSetNameAction(
                        fragment,
                        activity,
                        position
                    )
                // The rename dialog gets the position captured at construction, so it renames that
                // row even if another row is selected later.
                val renameDialog = RenameDialog(favoriteRenameConfirm)
                renameDialog.show(
                    fragment.parentFragmentManager,
                    "DIALOG_RENAME"
                )
            }
            SetMenuFunction.ZIP -> {
                // Fragment.getString needs an attached context, so this throws
                // IllegalStateException if the menu fires after the fragment is detached.
                val title = fragment.getString(R.string.zip_files)
                // A cancel (false) does nothing; a confirm passes the typed name to compressFile
                // with RecentLoadingAction, a success lambda and an error lambda.
                val onConfirmAction: (Boolean, String) -> Unit = { isConfirmed, fileName ->
                    if (isConfirmed) {
                        fragment.mainViewModel.compressFile(
                            fileName,
                            RecentLoadingAction(activity),
                            {
                                // The success lambda resets file state and data before it closes
                                // the loading dialog shown by RecentLoadingAction.
                                fragment.mainViewModel.clearFileState()
                                fragment.mainViewModel.clearData()
                                (activity as MainActivity).dialog?.dismiss()
                            }) {
                            // The loading dialog goes; only a non-null message is shown as a
                            // toast.
                            (activity as MainActivity).dialog?.dismiss()
                            it?.let { error ->
                                activity.toast(error)
                            }
                        }
                    }
                }

                val zipFileDialog =
                    ZipFileDialog(title, onConfirmAction)
                zipFileDialog.show(
                    fragment.parentFragmentManager,
                    "DIALOG_RENAME"
                )
            }
            SetMenuFunction.FAVORITE -> {
                // Index 0 is read, so at least one file must be selected. The toast appears only
                // when that file is not yet a favorite (it is being added), and removal shows
                // nothing.
                if (!(activity as MainActivity).selectedFileList[0].favorite) {
                    activity.toast(
                        fragment.getString(R.string.notify_add_favorite)
                    )
                }
                // The toggle is called whatever the current favorite state; the first selected
                // file only decides the toast.
                fragment.mainViewModel.handleFileFavorite(
                    FavoriteSelectLoadingAction(activity),
                    FavoriteSelectDismissAction(activity),
                    FavoriteSelectDeleteAction(fragment, activity)
                )
            }
            SetMenuFunction.HIDE -> fragment.mainViewModel.hideFile(
                FavoriteSelectLoadingAction(activity),
                FavoriteSelectDeleteAction(fragment, activity),
                FavoriteSelectDismissAction(activity)
            )
            else -> {}
        }
    }

}
