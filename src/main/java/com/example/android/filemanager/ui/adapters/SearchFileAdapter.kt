package com.example.android.filemanager.ui.adapters

/** The search results are rows of the file list. */
typealias SearchFileAdapter = FilesAdapter
