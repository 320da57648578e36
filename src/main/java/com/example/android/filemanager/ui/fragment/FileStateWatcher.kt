/*
 * Suspends while it collects the view model's file state flow into the fragment's collector.
 */
package com.example.android.filemanager.ui.fragment

class FileStateWatcher(private val fragment: RecentFileByDateFragment) {

    suspend fun watch() {
        fragment.mainViewModel.fileStateFlow.collect(RecentFileByDateFileStateCollector(fragment))
    }

}
