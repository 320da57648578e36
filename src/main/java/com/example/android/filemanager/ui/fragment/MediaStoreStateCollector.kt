/*
 * Turns each media-store change signal into the matching insert, update or remove call for the
 * main recent-files screen, and then clears the state. The NOTHING state triggers no call at all.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.response.MediaStoreState
import com.example.android.filemanager.data.model.response.RecentlyScreen
import kotlinx.coroutines.flow.FlowCollector

class MediaStoreStateCollector(private val fragment: MainFragment) : FlowCollector<MediaStoreState> {

    override suspend fun emit(value: MediaStoreState) {
        when (value) {
            is MediaStoreState.NOTHING -> {
            }

            is MediaStoreState.INSERT -> {
                // In each of the three handled cases, the action runs first and
                // clearMediaStoreState runs second, inside the same run block on the view model.
                fragment.mainViewModel.run {
                    insertMediaStore(RecentlyScreen.Main)
                    clearMediaStoreState()
                }
            }

            is MediaStoreState.UPDATE -> {
                fragment.mainViewModel.run {
                    updateMediaStore(RecentlyScreen.Main)
                    clearMediaStoreState()
                }
            }

            is MediaStoreState.DELETE -> {
                fragment.mainViewModel.run {
                    removeMediaStore(RecentlyScreen.Main)
                    clearMediaStoreState()
                }
            }
        }
    }
}
