package com.example.android.filemanager.data.model.entity

import java.io.File

/** A hidden file: where it lies in the app's hidden folder and where it came from. */
data class FileHide(
    val id: Long = 0,
    var name: String = "",
    var currentPath: String = "",
    var originPath: String = "",
    val size: Long = 0,
    val dateModified: Long = 0
) {
    /** The extension, which the screens sort by. */
    val type: String get() = File(name).extension

    /** Whether the row is selected; not part of equality, so a selected row still equals its record. */
    var isSelected: Boolean = false
}
