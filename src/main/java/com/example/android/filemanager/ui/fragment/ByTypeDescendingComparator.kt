package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp

/**
 * Comparator compares the Type of [FileApp]
 *
 */
class ByTypeDescendingComparator : Comparator<FileApp> {
    /**
     * Arguments are swapped for descending order, so a null type sorts last.
     */
    override fun compare(o1: FileApp, o2: FileApp) = compareValues(o2.type, o1.type)
}
