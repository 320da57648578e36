package com.example.android.filemanager.data.model.entity

import java.io.Serializable

/**
 * A file (or folder) as the screens list it. type and mimeType hold the MIME type; the dates are
 * in milliseconds.
 */
data class FileApp(
    val id: Long = 0,
    var name: String = "",
    var path: String = "",
    val type: String = "",
    val size: Long = 0,
    val lastModified: Long = 0,
    val mimeType: String = "",
    var isSelected: Boolean = false,
    var favorite: Boolean = false
) : Serializable
