/*
 * Reacts to file-operation states on the zip screen. Success reloads the zip list through the
 * fragment's own view model, resets the shared MainViewModel state, and shows the progress bar for
 * four seconds. Error does the same without the reload.
 */
package com.example.android.filemanager.ui.fragment

import android.view.View
import com.example.android.filemanager.data.model.response.FileState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * It writes to fragment.binding directly, so it may only be collected while the fragment's view
 * exists.
 */
internal class ZipFileStateCollector(private val fragment: ZipFragment) : FlowCollector<FileState> {
    override suspend fun emit(state: FileState) {
        // START, PREPARE and LOADING only log; no UI change is made for them.
        when (state) {
            is FileState.START -> {
                Timber.tag(fragment.myTag).d("FileState.START")
            }

            is FileState.PREPARE -> {
                Timber.tag(fragment.myTag).d("FileState.PREPARE")
            }

            is FileState.LOADING -> {
                Timber.tag(fragment.myTag).d("FileState.LOADING")
            }

            is FileState.SUCCESS -> {
                Timber.tag(fragment.myTag).d("FileState.SUCCESS")
                // Only SUCCESS reloads the zip list; ERROR clears state without reloading.
                fragment.viewModel.getListFileZip()
                // The reload is requested first, and the shared state is reset right after.
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
                fragment.binding.progressBar.visibility = View.VISIBLE
                // emit suspends here, so the next state from the flow is not handled until this
                // delay ends and the bar is hidden.
                delay(4000L)
                // The 4000 ms wait is fixed and not tied to the reload, so the bar may hide before
                // or after the new list arrives.
                fragment.binding.progressBar.visibility = View.GONE
            }

            is FileState.ERROR -> {
                Timber.tag(fragment.myTag).d("FileState.ERROR")
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
                fragment.binding.progressBar.visibility = View.VISIBLE
                // An error holds the collector for the same four seconds before later states are
                // handled.
                delay(4000L)
                fragment.binding.progressBar.visibility = View.GONE
            }
        }
    }

}
