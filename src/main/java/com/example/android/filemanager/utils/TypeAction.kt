/*
 * Three constants naming the kinds of change: insert, delete and rename.
 */
package com.example.android.filemanager.utils

enum class TypeAction{
    ACTION_INSERT,
    ACTION_DELETE,
    ACTION_RENAME;
}
