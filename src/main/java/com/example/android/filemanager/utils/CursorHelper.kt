/*
 * Finds a MediaStore _ID in the external files collection by display name. It returns the first
 * row's id, or null when the query gives no cursor or no rows.
 */
package com.example.android.filemanager.utils

import android.content.Context
import android.provider.MediaStore

object CursorHelper {
    fun getIdFromDisplayName(context: Context, displayName: String): Long? {
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val uri = MediaStore.Files.getContentUri("external")
        val cursor = context.contentResolver.query(
            uri,
            projection,
            MediaStore.Images.Media.DISPLAY_NAME + " LIKE ?",
            arrayOf(displayName),
            null
        )
        if (cursor != null) {
            cursor.moveToFirst()
            if (cursor.getCount() > 0) {
                val columnIndex = cursor.getColumnIndex(projection[0])
                val id = cursor.getLong(columnIndex)
                cursor.close()
                return id
            }
            cursor.close()
        }
        return null
    }
}
