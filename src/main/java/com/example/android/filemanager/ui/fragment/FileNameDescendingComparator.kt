/*
 * Orders FileApp items by name, descending, by swapping the arguments to compareValues.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp

class FileNameDescendingComparator: Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        return compareValues(o2.name, o1.name)
    }
}
