package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp

/**
 * Comparator compares the size of [FileApp]
 *
 */
class BySizeComparator : Comparator<FileApp> {
    /**
     * Ascending: smaller size first, and equal sizes compare as 0.
     */
    override fun compare(o1: FileApp, o2: FileApp) = compareValues(o1.size, o2.size)
}
