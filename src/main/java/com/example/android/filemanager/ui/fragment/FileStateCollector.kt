package com.example.android.filemanager.ui.fragment

import android.app.Dialog
import android.widget.ProgressBar
import android.widget.TextView
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.response.FileState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Draws FileState emissions into the loading dialog. The progress counter is shared through the
 * IntRef, so its value carries over between collectors.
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
                // Runs to the end without suspending. Starting from 0 it writes 0 through 99 and
                // leaves element at 100, so later LOADING states skip the loop.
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
                // Observers are set up before the view model's file state and data are cleared.
                fragment.initObserve()

                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
                dialog.dismiss()
            }
            is FileState.ERROR -> {
                Timber.tag(fragment.myTag).d("FileState.ERROR")
                dialog.dismiss()
            }
        }
    }
}
