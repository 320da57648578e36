/*
 * Turns a chosen menu action into the matching dialog or view-model call for the item at the given
 * position. Delete, rename and zip each open a dialog on the fragment's parent fragment manager.
 * Each dialog gets a handler built from this fragment and activity, and for rename also the
 * position; the dialog later calls that handler with the user's answer. Favorite skips any dialog
 * and calls the view model directly with loading, unselect and retry callbacks, and any other menu
 * value does nothing.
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
 * The position is passed on only by the rename and favorite branches; delete and zip work from the
 * activity's current selection instead.
 */
class DuplicateMenuCallback(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : Function1<SetMenuFunction, Unit> {

    /**
     * Each menu pick creates fresh dialog and handler objects, so no state carries over from one
     * pick to the next.
     */
    override fun invoke(data: SetMenuFunction) {
        Timber.d("TAG345 vao $data")
        when (data) {
            SetMenuFunction.DELETE -> {
                val dialog = DeleteDialog(
                    DeleteConfirmHandler(fragment, activity)
                )
                dialog.show(fragment.parentFragmentManager, "DIALOG_DELETE")
            }
            SetMenuFunction.RENAME -> {
                val dialog = RenameDialog(
                    RenameConfirmHandler(fragment, activity, position)
                )
                dialog.show(fragment.parentFragmentManager, "DIALOG_RENAME")
            }
            SetMenuFunction.ZIP -> {
                // The hint is read from the fragment's resources, so the fragment must still be
                // attached when the menu fires or getString throws.
                val hint = fragment.getString(R.string.zip_files)
                val dialog = ZipFileDialog(
                    hint,
                    DuplicateZipCallback(fragment, activity)
                )
                dialog.show(fragment.parentFragmentManager, "DIALOG_RENAME")
            }

            SetMenuFunction.FAVORITE -> {
                // The host must be MainActivity with at least one selected file, or the cast or
                // the index throws.
                // The toast appears only when the first selected file is not yet a favorite; the
                // favorite call runs either way.
                if (!(activity as MainActivity).selectedFileList[0].favorite) {
                    activity.apply {
                        toast(fragment.getString(R.string.notify_add_favorite))
                    }
                }
                // This runs after the check above, so the toast reflects the favorite flag as it
                // was before the view model handles the change.
                fragment.mainViewModel.handleFileFavorite(
                    LoadingDialogCallback(activity),
                    UnselectAfterDuplicateAction(fragment, position, activity),
                    UnselectAfterDuplicateRetryAction(fragment, position, activity)
                )
            }
            else -> {}
        }
    }
}
