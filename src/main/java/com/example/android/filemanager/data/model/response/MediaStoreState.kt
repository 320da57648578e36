package com.example.android.filemanager.data.model.response

/** What the last file action did to the media store's files: the lists follow it, then clear it. */
sealed class MediaStoreState {
    object NOTHING : MediaStoreState()
    object INSERT : MediaStoreState()
    object UPDATE : MediaStoreState()
    object DELETE : MediaStoreState()
}
