package com.example.android.filemanager.data.model.entity

import java.io.Serializable

/** A folder with the files listed in it; firstFilePath is the one that shows as its cover. */
data class Folder(
    val id: Long = 0,
    val name: String = "",
    val path: String = "",
    val firstFilePath: String? = null,
    val listFile: ArrayList<FileApp> = arrayListOf()
) : Serializable
