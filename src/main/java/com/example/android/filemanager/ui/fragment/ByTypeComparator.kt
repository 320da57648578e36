package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp

/**
 * Comparator compares the Type of [FileApp]
 *
 */
class ByTypeComparator : Comparator<FileApp> {
    /**
     * Ascending by type; compareValues puts a null before any non-null value.
     */
    override fun compare(o1: FileApp, o2: FileApp) = compareValues(o1.type, o2.type)
}
