package com.example.android.filemanager.data.model.entity

/**
 * A row of the cleaner's list of tools: its icon, title, description and the text of its button.
 */
data class TypeCleaner(
    val iconFunction: Int,
    val title: String,
    val description: String,
    val action: String
)
