/*
 * Orders FileApp items by size, ascending, with smaller first, through compareValues.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp

class FileSizeComparator: Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        return compareValues(o1.size, o2.size)
    }

}
