/*
 * Reads cursor columns by name, throwing when a column is absent, and takes a path's last segment
 * as a file name.
 */
package com.example.android.filemanager.extention

import android.database.Cursor

fun Cursor.getStringValue(column: String): String = getString(getColumnIndexOrThrow(column))

fun Cursor.getLongValue(column: String): Long = getLong(getColumnIndexOrThrow(column))

/**
 * Without a slash, lastIndexOf gives -1, so the whole string is returned.
 */
fun String.getFilenameFromPath(): String = substring(lastIndexOf('/') + 1)
