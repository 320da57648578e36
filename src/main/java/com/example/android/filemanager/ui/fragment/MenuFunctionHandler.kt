/*
 * Turns a chosen menu action for the currently selected items into a call on the fragment's
 * mainViewModel, asking for confirmation or a new name first for delete, rename and zip. The
 * handler is used as a function of SetMenuFunction. Each branch hands the view model callbacks
 * that show the activity's loading dialog, then clear view-model file state and data, dismiss that
 * dialog, or update the fragment's adapter. The activity is cast to MainActivity for its selection
 * lists and dialog, so it must be a MainActivity whenever a branch reaches such a cast.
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
 * position is the adapter row the menu was opened for; only rename and favorite use it.
 */
internal class MenuFunctionHandler(
    private val fragment: DocumentFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : (SetMenuFunction) -> Unit {
    override fun invoke(data: SetMenuFunction) {
        // Any SetMenuFunction value without its own branch below reaches the empty else and does
        // nothing beyond this log line.
        Timber.d("TAG345 vao $data")

        when (data) {
            SetMenuFunction.DELETE -> {
                // Nothing is deleted until the user confirms in the dialog, which reports isAction
                // true, together with whether deletion is permanent.
                val dialog = DeleteDialog(
                    handlerdelete = { isDeletePermanently, isAction ->
                        if (isAction) {
                            // Files take precedence: folders are deleted only when no file is
                            // selected, and with both lists empty the confirmation does nothing.
                            if ((activity as MainActivity).selectedFileList.isNotEmpty()) {
                                fragment.mainViewModel.deleteFile(
                                    isDeletePermanently,
                                    DeleteLoadingAction(this.activity),
                                    DeleteFilesAction(this.fragment, this.activity),
                                    DeleteDialogDismissAction(
                                        this.activity, this.fragment
                                    )
                                )
                            } else if ((activity as MainActivity).selectedFolderList.isNotEmpty()) {
                                // The folder path passes only the permanence flag, so none of the
                                // loading, refresh or dismiss actions used for files are given
                                // here.
                                fragment.mainViewModel.deleteFolder(isDeletePermanently)
                            }
                        }
                    },
                )

                // show only displays the dialog; the delete work above runs later from its
                // callback.
                dialog.show(this.fragment.parentFragmentManager, "DIALOG_DELETE")

            }

            SetMenuFunction.RENAME -> {
                RenameDialog(
                    handlerRename = { isAction: Boolean, fileNameResult: String ->
                        if (isAction) {
                            // setName receives three callbacks after the name; the first shows
                            // loading, and only the second renames the row at position in the
                            // adapter.
                            fragment.mainViewModel.setName(fileNameResult, {
                                (activity as MainActivity).dialogLoading()
                            }, {
                                // Both the second and third callbacks clear file state and data,
                                // so later actions do not see the old selection either way.
                                fragment.mainViewModel.clearFileState()
                                fragment.mainViewModel.clearData()
                                (activity as MainActivity).dialog?.dismiss()
                                fragment.adapter.onRenameFile(fileNameResult, position)
                            }, {
                                (activity as MainActivity).dialog?.dismiss()
                                fragment.mainViewModel.clearFileState()
                                fragment.mainViewModel.clearData()
                            })
                        }
                    }
                ).apply {
                    show(
                        fragment.parentFragmentManager, "DIALOG_RENAME"
                    )
                }
            }

            SetMenuFunction.ZIP -> {
                // run passes the zip_files string as the dialog's first argument and returns the
                // dialog, so the apply below acts on the ZipFileDialog.
                fragment.getString(R.string.zip_files).run {
                    ZipFileDialog(
                        this,
                        { isAction: Boolean, fileNameResult: String ->
                            if (isAction) {
                                fragment.mainViewModel.compressFile(fileNameResult,
                                                                    {
                                                                        (activity as MainActivity).dialogLoading()
                                                                    },
                                                                    {
                                                                        // This second callback clears file state and data as
                                                                        // the rename one does, but leaves the adapter
                                                                        // untouched.
                                                                        fragment.mainViewModel.clearFileState()
                                                                        fragment.mainViewModel.clearData()
                                                                        (activity as MainActivity).dialog?.dismiss()
                                                                    },
                                                                    {
                                                                        (activity as MainActivity).dialog?.dismiss()
                                                                        // The third callback receives a nullable message; a
                                                                        // toast appears only when one is given.
                                                                        if (it != null) {
                                                                            activity.toast(it)
                                                                        }
                                                                    })
                            }
                        })
                }.apply {
                    show(
                        fragment.parentFragmentManager, "DIALOG_RENAME"
                    )
                }
            }

            SetMenuFunction.FAVORITE -> {
                with(activity as MainActivity) {
                    // Reads only the first selected item: an empty selection throws
                    // IndexOutOfBoundsException.
                    // The toast appears only when the item is not yet a favorite.
                    if (!selectedFileList[0].favorite) {
                        activity.toast(fragment.getString(R.string.notify_add_favorite))
                    }
                }

                // Callbacks passed in order: loading, then favourite added, then favourite removed
                // (each refreshes the favourites and unselects the row at position).
                fragment.mainViewModel.handleFileFavorite(
                    ShowLoadingDialogAction(this.activity),
                    FavoriteUnselectAction(
                        this.fragment, position, this.activity
                    ),
                    FavoriteRemovedUnselectAction(
                        this.fragment, this.position, this.activity
                    )
                )

            }

            SetMenuFunction.HIDE -> {
                // Hide asks for no confirmation and reuses the delete actions: success refreshes
                // the same way deleted files do, and failure uses the same dismiss action.
                fragment.mainViewModel.hideFile(
                    onSuccess = DeleteFilesAction(this.fragment, this.activity),
                    onFail = DeleteDialogDismissAction(
                        this.activity, this.fragment
                    )
                )
            }

            else -> {}
        }

    }
}
