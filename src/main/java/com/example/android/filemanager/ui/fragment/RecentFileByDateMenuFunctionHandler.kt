/*
 * Turns one bottom-menu choice on the recent-by-date screen into a dialog or a MainViewModel call
 * for the current selection. Delete goes through DeleteConfirmCallback, rename and zip build their
 * confirm lambdas inline, and favorite hands three callback objects to the view model. The inline
 * callbacks show MainActivity's loading dialog when work starts and dismiss it on either outcome.
 * Rename also updates the adapter row at position.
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
 * Receive function data when user touch menu item
 *
 */
class RecentFileByDateMenuFunctionHandler(
    private val fragment: RecentFileByDateFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : Function1<SetMenuFunction, Unit> {
    /**
     * Runs the menu action chosen for the item at [position]; any other SetMenuFunction value does
     * nothing.
     */
    override fun invoke(data: SetMenuFunction) {
        // HIDE, which the media pages handle, is among the values this screen ignores.
        when (data) {
            SetMenuFunction.DELETE -> {
                // This branch only shows the dialog; DeleteConfirmCallback does the actual delete
                // once the dialog returns.
                val function = DeleteConfirmCallback(activity, fragment)
                val dialogDelete = DeleteDialog(function)
                dialogDelete.show(fragment.parentFragmentManager, "DIALOG_DELETE")
            }
            SetMenuFunction.RENAME -> {
                // The dialog passes a confirm flag and the entered name; nothing happens unless
                // the flag is true.
                val function = { isConfirm: Boolean, name: String ->
                    if (isConfirm) {
                        fragment.mainViewModel.setName(
                            name,
                            { (activity as MainActivity).dialogLoading() },
                            {
                                // On success the view model state is reset before the adapter row
                                // at [position] gets the new name; a null adapter leaves the row
                                // unchanged.
                                fragment.mainViewModel.clearFileState()
                                fragment.mainViewModel.clearData()
                                (activity as MainActivity).dialog?.dismiss()
                                // position was captured when this handler was built, from the row
                                // that opened the menu.
                                fragment.recentAdapter?.onRenameFile(name, position)

                            },
                            {
                                (activity as MainActivity).dialog?.dismiss()
                                // On failure only the loading dialog and view model state are
                                // reset, so the list keeps the old name.
                                fragment.mainViewModel.clearFileState()
                                fragment.mainViewModel.clearData()
                            }
                        )
                    }
                }
                // The lambda's shape matches RenameDialog's (confirm, name) callback.
                val dialogRename = RenameDialog(function)
                dialogRename.show(fragment.parentFragmentManager, "DIALOG_RENAME")
            }
            SetMenuFunction.ZIP -> {
                val title = fragment.getString(R.string.zip_files)
                val function = { isConfirm: Boolean, newName: String ->
                    if (isConfirm) {

                        // The failure callback shows a toast only when a message is given.
                        fragment.mainViewModel.compressFile(
                            newName,
                            { (activity as MainActivity).dialogLoading() },
                            {
                                // On success the list itself is not touched here; only the
                                // view-model state is reset and the loading dialog closed.
                                fragment.mainViewModel.clearFileState()
                                fragment.mainViewModel.clearData()
                                (activity as MainActivity).dialog?.dismiss()
                            },
                            { error ->
                                (activity as MainActivity).dialog?.dismiss()
                                // Unlike the success path, failure leaves the file state and data
                                // as they are.
                                error?.let { activity.toast(it) }
                            }
                        )
                    }
                }
                val dialogZip = ZipFileDialog(title, function)
                dialogZip.show(fragment.parentFragmentManager, "DIALOG_RENAME")
            }
            SetMenuFunction.FAVORITE -> {
                // Needs at least one selected file, since index 0 of an empty list throws. The
                // notice shows only when adding, before the result arrives.
                if (!(activity as MainActivity).selectedFileList[0].favorite) {
                    activity.toast(fragment.getString(R.string.notify_add_favorite))
                }
                // All three callback objects are built on each invocation with the same position
                // and activity, so they act on the row that opened this menu.
                fragment.mainViewModel.handleFileFavorite(
                    ShowLoadingDialogAction(activity),
                    UnselectFavoriteAction(fragment, position, activity),
                    UnselectFavoriteOtherAction(fragment, position, activity)
                )
            }
            else -> {}
        }
    }
}
