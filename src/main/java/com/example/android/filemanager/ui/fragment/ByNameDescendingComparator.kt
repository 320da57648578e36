package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp

/**
 * Comparator compares the name of [FileApp]
 *
 */
class ByNameDescendingComparator : Comparator<FileApp> {
    /**
     * Arguments are swapped for descending order, so a null name sorts last.
     */
    override fun compare(o1: FileApp, o2: FileApp) = compareValues(o2.name, o1.name)
}
