/*
 * Sorts FileApp items ascending by type in natural order; compareValues puts nulls first.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp

class FileAppTypeComparator : Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int = compareValues(o1.type, o2.type)
}
