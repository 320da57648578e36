package com.example.android.filemanager.data.model.response

/** Where a file action stands; PREPARE names the folder it works in. */
sealed class FileState {
    object START : FileState()
    data class PREPARE(val path: String) : FileState()
    object LOADING : FileState()
    object SUCCESS : FileState()
    object ERROR : FileState()
}
