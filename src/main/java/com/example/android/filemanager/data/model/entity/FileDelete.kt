package com.example.android.filemanager.data.model.entity

/** A file in the recycle bin: where it lies now and where it came from. */
data class FileDelete(
    val id: Long = 0,
    var name: String = "",
    var currentPath: String = "",
    var originPath: String = "",
    val size: Long = 0,
    val dateModified: Long = 0
)
