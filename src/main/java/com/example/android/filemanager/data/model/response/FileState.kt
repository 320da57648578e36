package com.example.android.filemanager.data.model.response

/** The steps of a disk job; PREPARE names the folder it writes into. */
sealed class FileState {
    object START : FileState()
    data class PREPARE(val path: String) : FileState()
    object LOADING : FileState()
    object SUCCESS : FileState()
    object ERROR : FileState()
}
