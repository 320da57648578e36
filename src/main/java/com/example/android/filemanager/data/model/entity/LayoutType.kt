package com.example.android.filemanager.data.model.entity

enum class LayoutType {
    LINEAR, GRID
}
