/*
 * START, LOADING and SUCCESS are shared objects that carry nothing. PREPARE and ERROR are data
 * classes, so two with equal contents are equal.
 */
package com.example.android.filemanager.data.model.response

/** Where a file action stands; PREPARE names the folder it works in, ERROR carries the failure's message. */
sealed class FileState {
    object START : FileState()
    data class PREPARE(val path: String) : FileState()
    object LOADING : FileState()
    object SUCCESS : FileState()
    data class ERROR(val message: String? = null) : FileState()
}
