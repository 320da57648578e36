/*
 * Suspends while it collects the view model's media store state flow into the fragment's
 * collector.
 */
package com.example.android.filemanager.ui.fragment

class MediaStoreStateWatcher(private val fragment: RecentFileByDateFragment) {

    suspend fun watch() {
        fragment.mainViewModel.mediaStoreStateFlow.collect(RecentFileByDateMediaStoreStateCollector(fragment))
    }

}
