/*
 * Handles a choice from a file item's menu by mapping each SetMenuFunction value to a dialog or a
 * main view model call. Delete, rename and zip first open a dialog, and rename and zip reach the
 * view model only after the user confirms. Favorite calls the view model right away. The callback
 * objects and lambdas passed to the view model show a loading state, apply the result for the item
 * at itemPosition, and dismiss or report errors. The zip and favorite paths cast the activity to
 * MainActivity, so any other activity type throws there.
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

/**
 * Implements Function1, so an instance can be passed wherever a (SetMenuFunction) -> Unit lambda
 * is expected.
 */
class ListFileMenuSelectAction (
    private val listFragment: ListFileFromAnalyticsFragment,
    private val selectedActivity: FragmentActivity,
    private val itemPosition: Int
) : Function1<SetMenuFunction, Unit> {
    override fun invoke(data: SetMenuFunction) {
        Timber.d("TAG345 vao $data")
        when (data) {
            SetMenuFunction.DELETE -> {
                // The confirm action gets both the activity and the fragment, so the deletion can
                // act on the list once the user agrees.
                val deleteCallback = ListFileFromAnalyticsDeleteConfirmAction(selectedActivity, listFragment)
                val dialogDelete = DeleteDialog(deleteCallback)

                dialogDelete.show(listFragment.parentFragmentManager, "DIALOG_DELETE")
            }
            SetMenuFunction.RENAME -> {
                // Runs with the rename dialog's result, and a cancelled dialog leaves everything
                // unchanged.
                val renameCallback = { isClickOk: Boolean, renameName: String ->
                    if (isClickOk) {
                        listFragment.mainViewModel.setName(
                            renameName,
                            RenameLoadingAction(selectedActivity),
                            ListFileFromAnalyticsRenameFileAction(listFragment, selectedActivity, renameName, itemPosition),
                            DismissAndClearAction(
                                selectedActivity,
                                listFragment
                            )
                        )
                    }
                }

                val dialogRename = RenameDialog(renameCallback)

                dialogRename.show(listFragment.parentFragmentManager, "DIALOG_RENAME")
            }
            SetMenuFunction.ZIP -> {
                val title = listFragment.getString(R.string.zip_files)
                val zipNameCallback = { isClickOK: Boolean, zipName: String ->
                    if(isClickOK) {
                        // The first lambda shows the loading dialog. The second clears the view
                        // model's file state and data before dismissing. The third dismisses and
                        // shows a toast only when the message is non-null.
                        listFragment.mainViewModel.compressFile(
                            zipName,
                            {
                                (selectedActivity as MainActivity).dialogLoading()
                            },
                            {
                                listFragment.mainViewModel.clearFileState()
                                listFragment.mainViewModel.clearData()
                                (selectedActivity as MainActivity).dialog?.dismiss()
                            },
                            { message ->
                                (selectedActivity as MainActivity).dialog?.dismiss()
                                message?.let { selectedActivity.toast(it) }
                            })
                    }
                }
                val dialogCompressFile = ZipFileDialog(title, zipNameCallback)

                dialogCompressFile.show(listFragment.parentFragmentManager, "DIALOG_RENAME")
            }
            SetMenuFunction.FAVORITE -> {
                // Reads only the first selected file, so at least one file must be selected. The
                // notice appears only when that file is not yet a favorite, and it is shown before
                // the view model call.
                if (! (selectedActivity as MainActivity).selectedFileList[0].favorite) {
                    selectedActivity.toast(listFragment.getString(R.string.notify_add_favorite))
                }

                listFragment.mainViewModel.handleFileFavorite(
                    LoadingDialogCallback(selectedActivity),
                    FavoriteAction(
                        listFragment,
                        selectedActivity,
                        itemPosition
                    ),
                    FavoriteRemovedAction(listFragment, selectedActivity, itemPosition)
                )
            }
            else -> {}
        }
    }
}
