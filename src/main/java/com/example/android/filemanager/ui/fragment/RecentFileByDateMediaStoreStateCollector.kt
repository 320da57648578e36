/*
 * Applies media-store change events to the recent-by-date list through MainViewModel, always
 * passing RecentlyScreen.ByDate so only that screen's data is targeted. Each change is
 * acknowledged by clearing the media store state after it has been applied. NOTHING leaves the
 * state as it is.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.response.MediaStoreState
import com.example.android.filemanager.data.model.response.RecentlyScreen

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/**
 * Holds the fragment for its log tag and its view model.
 */
class RecentFileByDateMediaStoreStateCollector (
    private val fragment: RecentFileByDateFragment
): FlowCollector<MediaStoreState> {

    /**
     * NOTHING only logs. INSERT, UPDATE and DELETE each apply the change for the ByDate screen and
     * then clear the media store state.
     */
    override suspend fun emit(value: MediaStoreState) {
        // emit handles one value at a time, so the view-model calls for successive changes run in
        // the order they were emitted.
        when(value){
            is MediaStoreState.NOTHING -> {
                Timber.tag(fragment.myTag).d("MediaStoreState.NOTHING")
            }
            is MediaStoreState.INSERT -> {
                Timber.tag(fragment.myTag).d("MediaStoreState.INSERT")
                // The change is applied before the state is cleared, so it runs while the state
                // still holds this change.
                fragment.mainViewModel.insertMediaStore(RecentlyScreen.ByDate)
                fragment.mainViewModel.clearMediaStoreState()
            }
            is MediaStoreState.UPDATE -> {
                Timber.tag(fragment.myTag).d("MediaStoreState.UPDATE")
                // Same order as INSERT: apply the update first, then clear.
                fragment.mainViewModel.updateMediaStore(RecentlyScreen.ByDate)
                fragment.mainViewModel.clearMediaStoreState()
            }
            is MediaStoreState.DELETE -> {
                Timber.tag(fragment.myTag).d("MediaStoreState.DELETE")
                // Removal follows the same order, applying the change before clearing the state.
                fragment.mainViewModel.removeMediaStore(RecentlyScreen.ByDate)
                fragment.mainViewModel.clearMediaStoreState()
            }
        }
    }

}
