package com.example.android.filemanager.data.model.entity

/**
 * Posted through EventBus when Settings' show-recently switch changes; home applies it.
 */
data class TypePostBus(val isRecent: Boolean)
