package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp

/**
 * Comparator compares the name of [FileApp]
 *
 */
class ByNameComparator : Comparator<FileApp> {
    /**
     * Ascending by name; compareValues puts a null before any non-null value.
     */
    override fun compare(o1: FileApp, o2: FileApp) = compareValues(o1.name, o2.name)
}
