package com.example.android.filemanager.data.model.entity

data class Account(
    val id: Long = 0,
    val email: String,
    val type: String
)
