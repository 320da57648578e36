/*
 * Sends one bottom-menu choice for a media page's selection to a dialog or a MainViewModel call.
 * Each view-model call gets main::dialogLoading for its start. The shared done callback is passed
 * for both success and failure, so either outcome dismisses the loading dialog, clears the file
 * state and clears the multi-selection.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.data.model.response.SetMenuFunction
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.FilesAdapter
import com.example.android.filemanager.ui.dialog.DeleteDialog
import com.example.android.filemanager.ui.dialog.RenameDialog
import com.example.android.filemanager.ui.dialog.ZipFileDialog
import com.example.android.filemanager.utils.Constants

/**
 * Runs the bottom menu's entry on the selection of a media page: its files, or (with [isFolder])
 * its albums, which only delete. [position] is the row that opened the selection, which a rename
 * shows under its new name. A finished action ends the selection.
 */
class MediaMenuAction(
    private val fragment: BaseFragment,
    private val adapter: FilesAdapter,
    private val position: Int,
    private val isFolder: Boolean = false
) : (SetMenuFunction) -> Unit {

    override fun invoke(function: SetMenuFunction) {
        // Without a MainActivity host there is no loading dialog to drive, so the choice is
        // dropped.
        val main = fragment.activity as? MainActivity ?: return
        val viewModel = fragment.mainViewModel
        val done = {
            main.dialog?.dismiss()
            viewModel.clearFileState()
            viewModel.multiSelect(MultiSelect.ClearAll)
        }
        when {
            // Delete is checked first so that it also applies to albums; when ok is false the
            // dialog closes and the view model is never called.
            function == SetMenuFunction.DELETE -> DeleteDialog { permanently, ok ->
                if (ok && isFolder) viewModel.deleteFolder(permanently, main::dialogLoading, done, done)
                else if (ok) viewModel.deleteFile(permanently, main::dialogLoading, done, done)
            }.show(fragment.parentFragmentManager, Constants.DIALOG_DELETE)
            // Albums stop here: every other choice is ignored when isFolder is true.
            isFolder -> {}
            function == SetMenuFunction.RENAME -> RenameDialog { ok, name ->
                if (ok) viewModel.setName(name, main::dialogLoading, {
                    // The adapter row is renamed only on success, before done clears the
                    // selection.
                    adapter.onRenameFile(name, position)
                    done()
                }, done)
            }.show(fragment.parentFragmentManager, Constants.DIALOG_RENAME)
            function == SetMenuFunction.ZIP -> ZipFileDialog(fragment.getString(R.string.zip_files)) { ok, name ->
                if (ok) viewModel.compressFile(name, main::dialogLoading, done) { error ->
                    done()
                    error?.let { main.toast(it) }
                }
            }.show(fragment.parentFragmentManager, Constants.DIALOG_RENAME)
            function == SetMenuFunction.FAVORITE -> viewModel.handleFileFavorite(main::dialogLoading, done, done)
            function == SetMenuFunction.HIDE -> viewModel.hideFile(main::dialogLoading, done, done)
            else -> {}
        }
    }
}
