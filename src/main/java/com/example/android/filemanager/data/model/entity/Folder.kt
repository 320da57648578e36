package com.example.android.filemanager.data.model.entity

import java.io.Serializable

/** A folder as the album lists show it: its path, the path of its first file and its files. */
data class Folder(
    val id: Long = 0,
    val name: String = "",
    val path: String = "",
    val firstFilePath: String? = null,
    val listFile: ArrayList<FileApp> = arrayListOf()
) : Serializable
