/*
 * A FlowCollector that turns each FileState into effects on the DetailsFolderFragment that owns
 * it. It reads and writes that fragment's view models, its toolbar binding and SingletonPath's
 * path. The shared counter and the dialog come from the caller and persist across emissions.
 * Because it touches the binding, it must only be collected while the fragment's view exists.
 */
package com.example.android.filemanager.ui.fragment

import android.app.Dialog

import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.response.FileState
import com.example.android.filemanager.extention.convertToFileApp
import com.example.android.filemanager.utils.singleton.SingletonPath

import java.io.File

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

import android.widget.ProgressBar
import android.widget.TextView

/**
 * Drives the progress dialog and folder stack from FileState emissions. currentProgress is updated
 * in place, so the caller sees its value.
 */
class DetailsFolderFileStateCollector(
    private val fragment: DetailsFolderFragment,
    private val dialog: Dialog,
    private val currentProgress: Ref.IntRef
) : FlowCollector<FileState> {
    /**
     * Emissions are handled one after another, so LOADING finishes its counting before a later
     * SUCCESS or ERROR closes the dialog.
     */
    override suspend fun emit(value: FileState) {
        when (value) {
            is FileState.START -> {
                Timber.tag(fragment.myTag)
                    .d("FileState.START")
                Timber.tag(fragment.myTag)
                    .d("dialog show: ${dialog.isShowing}")
                // START closes any dialog still open, so the dialog is hidden before LOADING shows
                // it again.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            is FileState.PREPARE -> {
                Timber.tag(fragment.myTag)
                    .d("FileState.PREPARE")
                val path = value.path
                // An empty path, or a null conversion, leaves the stack, title and stored path
                // unchanged.
                if (path.isNotEmpty()) {
                    val folder = File(path).convertToFileApp()
                    folder?.let {
                        fragment.viewModel.addFolderToStack(it)
                        fragment.binding.toolbar.tvTitle.text = it.name
                        // Stored on the singleton because SUCCESS reloads from this path.
                        SingletonPath.getInstance().path = path
                    }
                }
            }
            is FileState.LOADING -> {
                Timber.tag(fragment.myTag)
                    .d("FileState.LOADING")
                // show() is called even when the dialog is already open, which simply leaves it
                // open.
                dialog.show()
                // Counts from the current value while it is at most 99. Starting from 0, the views
                // show 0% through 99% and the counter ends at 100. A value above 99 skips the
                // loop.
                while (currentProgress.element <= 99) {
                    // Both views are looked up on every pass. The layout set on the dialog in
                    // DetailsFolderFragment.doWork, dialog_file_progress, must contain progressBar
                    // and tvProgressPercent.
                    dialog.findViewById<ProgressBar>(R.id.progressBar).progress = currentProgress.element
                    dialog.findViewById<TextView>(R.id.tvProgressPercent).text = "${currentProgress.element}%"
                    currentProgress.element++
                }
            }
            is FileState.SUCCESS -> {
                Timber.tag(fragment.myTag)
                    .d("FileState.SUCCESS")
                // Reloads before clearing the state, using the path stored during PREPARE.
                fragment.viewModel.getAllFileFromFolder(SingletonPath.getInstance().path)
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
                dialog.dismiss()
            }
            is FileState.ERROR -> {
                Timber.tag(fragment.myTag)
                    .d("FileState.ERROR")
                // ERROR ends like SUCCESS but without the reload, so the list keeps what it showed
                // before the job.
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
                dialog.dismiss()
            }
        }
    }
}
