/*
 * A storage summary: the used share as a whole percent, a file count, and used and total sizes.
 */
package com.example.android.filemanager.data.model.entity

data class StorageInfo(
    val usedStoragePercent: Int,
    val fileCount: Int,
    val usedStorage: Long,
    val totalStorage: Long
)
