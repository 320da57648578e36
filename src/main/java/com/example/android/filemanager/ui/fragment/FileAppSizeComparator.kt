/*
 * Sorts FileApp items ascending by size, smallest first; compareValues puts nulls first.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp

class FileAppSizeComparator : Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int = compareValues(o1.size, o2.size)
}
