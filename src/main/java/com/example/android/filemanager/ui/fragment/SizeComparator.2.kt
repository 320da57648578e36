package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp
import kotlin.comparisons.compareValues

/**
 * Ascending by size; compareValues puts a null size first.
 */
class SizeComparator : Comparator<FileApp> {
    override fun compare(a: FileApp, b: FileApp) = compareValues(a.size, b.size)
}
