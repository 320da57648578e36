package com.example.android.filemanager.data.model.entity

/**
 * The storage analysis: each category as "bytes-count", used and total bytes of the storage.
 */
data class Analytics(
    val image: String,
    val video: String,
    val music: String,
    val app: String,
    val other: String,
    val used: Long,
    val total: Long
)
