package com.example.android.filemanager.data.model.entity

/** An installed app: its label, package, APK file and that file's size. */
data class AppInstalled(
    val name: String = "",
    val packageName: String = "",
    val path: String = "",
    val size: Long = 0,
    var isSelected: Boolean = false
)
