package com.example.android.filemanager.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class FileStateObserver(private val fragment: ZipFragment) {

    /**
     * Suspends while collecting; one FileStateCollector handles every emitted state in order.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.mainViewModel.fileStateFlow
            .collect(FileStateCollector(fragment))
    }

}
