package com.example.android.filemanager.data.model.entity

/**
 * An entry inside an expanded MenuGroup. showSwitch gives it an on/off switch whose position is
 * state; showLanguage shows the current language code beside it.
 */
data class MenuChild(
    val name: String,
    val showSwitch: Boolean = false,
    val showLanguage: Boolean = false,
    val state: Boolean = false
)
