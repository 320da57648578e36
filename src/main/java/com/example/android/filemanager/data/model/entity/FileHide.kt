package com.example.android.filemanager.data.model.entity

/** A hidden file: where it lies in the app's hidden folder and where it came from. */
data class FileHide(
    val id: Long = 0,
    var name: String = "",
    var currentPath: String = "",
    var originPath: String = "",
    val size: Long = 0,
    val dateModified: Long = 0
)
