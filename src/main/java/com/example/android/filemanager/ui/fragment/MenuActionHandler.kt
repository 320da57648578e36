/*
 * Turns a chosen SetMenuFunction into its action for the item at position: delete, rename and zip
 * show confirmation dialogs on the fragment's parent fragment manager, while favorite and hide
 * hand three callbacks to the main view model, which decides when each runs.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.response.SetMenuFunction
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.dialog.DeleteDialog
import com.example.android.filemanager.ui.dialog.RenameDialog
import com.example.android.filemanager.ui.dialog.ZipFileDialog
import timber.log.Timber

class MenuActionHandler(
    private val fragment: DetailsFolderFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : (SetMenuFunction) -> Unit {
    override fun invoke(data: SetMenuFunction) {
        Timber.d("TAG345 vao $data")
        // Only five values are handled; any other value reaches the empty else branch and does
        // nothing.
        when (data) {
            SetMenuFunction.DELETE -> {
                val onDeleteCallback = DeleteConfirmAction(activity, fragment)
                DeleteDialog(onDeleteCallback).show(
                    fragment.parentFragmentManager,
                    "DIALOG_DELETE"
                )
            }
            SetMenuFunction.RENAME -> {
                // Rename and favorite get the position; the delete, zip and hide callbacks are
                // built without it.
                val onRename = RenameConfirmAction(fragment, activity, position)
                RenameDialog(onRename).show(fragment.parentFragmentManager, "DIALOG_RENAME")
            }

            SetMenuFunction.ZIP -> {
                // The zip dialog opens with the zip_files string as its suggested archive name.
                val initialNameZip = fragment.getString(R.string.zip_files)
                val onClickCallback = CompressConfirmAction(fragment, activity)
                ZipFileDialog(initialNameZip, onClickCallback).show(
                    fragment.parentFragmentManager,
                    "DIALOG_RENAME"
                )
            }

            SetMenuFunction.FAVORITE -> {
                // Only the first selected file's or folder's flag decides the toast, as it decides
                // handleFileFavorite, and shows before the view-model call.
                if (!fragment.mainViewModel.listSelectedFile[0].favorite) {
                    activity.toast(fragment.getString(R.string.notify_add_favorite))
                }
                fragment.mainViewModel.handleFileFavorite(
                    ShowLoadingAction(activity),
                    FavoriteFileAction(fragment, activity, position),
                    FavoriteFileDismissAction(fragment, activity)
                )
            }

            SetMenuFunction.HIDE -> {
                // Unlike favorite, hiding shows no toast here.
                fragment.mainViewModel.hideFile(
                    ShowLoadingDialogAction(activity),
                    DeleteSelectedFilesAction(fragment, activity),
                    DismissAndClearDeleteAction(activity, fragment)
                )
            }

            else -> {}
        }
    }
}
