package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp

class DateModifiedComparator: Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        // Ascending: the entry with the smallest dateModified value sorts first.
        return compareValues(o1.dateModified, o2.dateModified)
    }

}
