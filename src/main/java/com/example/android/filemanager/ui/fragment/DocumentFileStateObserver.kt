/*
 * Collects mainViewModel's shared FileState flow for DocumentFragment. START, PREPARE and LOADING
 * are only logged. SUCCESS and ERROR clear the shared state and show the fragment's progress bar
 * for four seconds, and SUCCESS reloads the document list first. observe suspends for as long as
 * the flow is collected, so it returns only if the flow completes or the calling coroutine is
 * cancelled.
 */
package com.example.android.filemanager.ui.fragment

import androidx.core.view.isVisible
import com.example.android.filemanager.data.model.response.FileState
import kotlinx.coroutines.delay
import timber.log.Timber

// Coroutine body started from initFileState
internal class DocumentFileStateObserver(private val fragment: DocumentFragment) {
    /**
     * The collector handles one state at a time: the next state is not handled until the pause in
     * SUCCESS or ERROR ends.
     */
    suspend fun observe() {
        fragment.mainViewModel.fileStateFlow.collect {
            when (it) {
                is FileState.START -> Timber.tag(fragment.myTag).d("FileState.START")
                is FileState.PREPARE -> Timber.tag(fragment.myTag).d("FileState.PREPARE")
                is FileState.LOADING -> Timber.tag(fragment.myTag).d("FileState.LOADING")
                is FileState.SUCCESS -> {
                    Timber.tag(fragment.myTag).d("FileState.SUCCESS")
                    // Reloads the document list first, then resets the shared state so that this
                    // same result is not handled again.
                    fragment.viewModel.getListFileDocument()
                    fragment.mainViewModel.clearFileState()
                    fragment.mainViewModel.clearData()
                    // The progress bar stays visible for 4 s (4_000 ms) after each result.
                    fragment.binding.progressBar.isVisible = true
                    delay(4_000)
                    fragment.binding.progressBar.isVisible = false
                }
                is FileState.ERROR -> {
                    Timber.tag(fragment.myTag).d("FileState.ERROR")
                    // ERROR skips the reload and only resets the shared state before the same 4 s
                    // pause.
                    fragment.mainViewModel.clearFileState()
                    fragment.mainViewModel.clearData()
                    // The bar is shown after the state is cleared, so it marks the four-second
                    // pause rather than the job that just ended.
                    fragment.binding.progressBar.isVisible = true
                    delay(4_000)
                    fragment.binding.progressBar.isVisible = false
                }
                else -> Unit
            }
        }
    }
}
