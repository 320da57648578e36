package com.example.android.filemanager.data.model.entity

/** The recent files of one day, [date] as convertToDate writes it. */
data class Recent(val date: String, val listFile: List<FileApp>)
