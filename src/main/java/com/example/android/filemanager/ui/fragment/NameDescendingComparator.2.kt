package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp
import kotlin.comparisons.compareValues

class NameDescendingComparator : Comparator<FileApp> {
    /**
     * Arguments are swapped to reverse the order, so null names sort last.
     */
    override fun compare(a: FileApp, b: FileApp) = compareValues(b.name, a.name)
}
