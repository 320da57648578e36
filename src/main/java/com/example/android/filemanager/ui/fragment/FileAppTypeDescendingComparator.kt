/*
 * Sorts FileApp items descending by type by swapping the compareValues arguments; nulls go last.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp

class FileAppTypeDescendingComparator : Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int = compareValues(o2.type, o1.type)
}
