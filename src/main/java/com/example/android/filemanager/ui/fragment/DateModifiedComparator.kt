package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp
import kotlin.comparisons.compareValues

/**
 * Ascending by lastModified; compareValues puts a null value first.
 */
class DateModifiedComparator : Comparator<FileApp> {
    override fun compare(a: FileApp, b: FileApp) = compareValues(a.lastModified, b.lastModified)
}
