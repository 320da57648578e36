package com.example.android.filemanager.data.model.response

/** Where a disk job of MainViewModel stands; ERROR carries the failure's message. */
sealed class FileState {
    object START : FileState()
    object PREPARE : FileState()
    object LOADING : FileState()
    object SUCCESS : FileState()
    data class ERROR(val message: String? = null) : FileState()
}
