package com.example.android.filemanager.data.model.entity

/** A search that was made, kept in the search history. */
data class FileHistory(val id: Long = 0, val keyword: String)
