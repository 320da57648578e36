package com.example.android.filemanager.ui.custom

/** How much junk the scan found, as CleanView shows it. */
enum class ViewType { NoJunk, LessJunk, ManyJunk }
