package com.example.android.filemanager.data.model.entity

/**
 * A row of the side drawer's menu. hasChild marks a group that expands into its own MenuChild
 * list; showDivider draws a line under the row.
 */
data class MenuGroup(
    val iconRes: Int,
    val name: String,
    val hasChild: Boolean = false,
    val showDivider: Boolean = false
)
