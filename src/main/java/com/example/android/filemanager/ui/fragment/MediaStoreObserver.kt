/*
 * Collects the main view model's media-store state flow inside a suspending call and hands each
 * value to MediaStoreStateCollector.
 */
package com.example.android.filemanager.ui.fragment

class MediaStoreObserver(private val fragment: MainFragment) {

    suspend fun observe(){
        fragment.mainViewModel.mediaStoreStateFlow.collect(
            MediaStoreStateCollector(
                fragment
            )
        )
    }
}
