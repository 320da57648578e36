/*
 * Updates a progress dialog as the view model reports each file-operation state.
 * FileStateCollector drives a dialog passed to it and advances a progress counter shared through
 * an IntRef. MainFileStateCollector works on the activity's nullable dialog instead and requests
 * favorites on success. Both clear the view model's file state and data on success, and the main
 * variant also does so on error.
 */
package com.example.android.filemanager.ui.fragment

import android.app.Dialog
import android.widget.ProgressBar
import android.widget.TextView
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.response.FileState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import com.example.android.filemanager.ui.activities.MainActivity

/**
 * currentProgress is held by reference, so its value carries over between emissions and is seen by
 * whoever created the IntRef.
 */
class FileStateCollector(
    private val fragment: AnalyticsFragment,
    private val dialog: Dialog,
    private val currentProgress: Ref.IntRef
) : FlowCollector<FileState> {
    override suspend fun emit(value: FileState) {
        when (value) {
            is FileState.START -> {
                Timber.tag(fragment.myTag).d("FileState.START")
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            is FileState.PREPARE -> {
                Timber.tag(fragment.myTag).d("FileState.PREPARE")
            }
            is FileState.LOADING -> {
                Timber.tag(fragment.myTag).d("FileState.LOADING")
                dialog.show()
                // In one emit, this sets the bar and the label for every value from the current
                // count up to 99, with no suspension in between. Starting at 0, it writes 0
                // through 99 and leaves element at 100, so a later LOADING with the same ref skips
                // the loop.
                while (currentProgress.element <= 99) {
                    dialog.findViewById<ProgressBar>(R.id.progressBar).progress =
                        currentProgress.element
                    dialog.findViewById<TextView>(R.id.tvProgressPercent).text =
                        "${currentProgress.element}%"
                    currentProgress.element++
                }
            }
            is FileState.SUCCESS -> {
                Timber.tag(fragment.myTag).d("FileState.SUCCESS")
                // SUCCESS runs the fragment's initObserve again, then clears the view model state
                // and closes the dialog; the progress counter is not reset here.
                fragment.initObserve()

                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
                dialog.dismiss()
            }
            is FileState.ERROR -> {
                Timber.tag(fragment.myTag).d("FileState.ERROR")
                // ERROR only closes the dialog and leaves the view model's file state and data as
                // they were.
                dialog.dismiss()
            }
        }
    }
}

/**
 * A variant for MainFragment that keeps no progress counter and reads the activity's dialog each
 * time it needs it.
 */
class MainFileStateCollector(private val fragment: MainFragment,
                         private val activity: MainActivity
) : FlowCollector<FileState> {

    override suspend fun emit(value: FileState) {

        Timber.d("TAG345 vao flow man main")
        // LOADING is ignored here. SUCCESS and ERROR both clear the view model state and close the
        // dialog, and only SUCCESS then requests favorites.
        when (value) {
            is FileState.START -> {
                Timber.tag(fragment.myTag).d("FileState.START")
                val dialog = activity.dialog
                // Reads the dialog once for the null and showing check; when there is no dialog,
                // START does nothing.
                if (dialog != null && dialog.isShowing) activity.dialog?.dismiss()
            }
            is FileState.PREPARE -> {
                Timber.tag(fragment.myTag).d("FileState.PREPARE")
            }
            is FileState.LOADING -> {}
            is FileState.SUCCESS -> {
                Timber.tag(fragment.myTag).d("FileState.SUCCESS")
                fragment.mainViewModel.run {
                    clearFileState()
                    clearData()
                    getFavoriteFile(true)
                }
                activity.dialog?.dismiss()
            }
            is FileState.ERROR -> {
                Timber.tag(fragment.myTag).d("FileState.ERROR")
                fragment.mainViewModel.run {
                    clearFileState()
                    clearData()
                }
                activity.dialog?.dismiss()
            }
        }
    }
}
