package com.example.android.filemanager.data.model.entity

/** How the file lists show their rows. */
enum class LayoutType {
    LINEAR, GRID
}
