/*
 * Orders FileApp items by name, ascending, by using compareValues on the name fields.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp

class FileNameComparator: Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        return compareValues(o1.name, o2.name)
    }

}
