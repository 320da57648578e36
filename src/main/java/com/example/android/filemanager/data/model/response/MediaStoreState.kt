/*
 * Each case is a single shared object with no data, so observers tell the cases apart by identity
 * alone.
 */
package com.example.android.filemanager.data.model.response

/** What a file action last did to the media store's files, for the lists that follow it. */
sealed class MediaStoreState {
    object NOTHING : MediaStoreState()
    object INSERT : MediaStoreState()
    object UPDATE : MediaStoreState()
    object DELETE : MediaStoreState()
}
