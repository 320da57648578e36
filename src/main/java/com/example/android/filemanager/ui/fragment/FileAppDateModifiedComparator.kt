package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp

/**
 * Ascending by lastModified, oldest first. A null value sorts first.
 */
class FileAppDateModifiedComparator : Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int =
        compareValues(o1.lastModified, o2.lastModified)
}
