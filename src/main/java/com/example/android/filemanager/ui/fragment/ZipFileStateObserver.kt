/*
 * Passes every state of the shared view model's file-operation flow to one ZipFileStateCollector
 * made for the fragment, and suspends until the collecting coroutine is cancelled.
 */
package com.example.android.filemanager.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class ZipFileStateObserver(private val fragment: ZipFragment) {

    /**
     * Suspends while collecting; one ZipFileStateCollector handles every emitted state in order.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.mainViewModel.fileStateFlow
            .collect(ZipFileStateCollector(fragment))
    }

}
