package com.example.android.filemanager.data.model.response

enum class FileState {
    START, PREPARE, LOADING, SUCCESS, ERROR
}
