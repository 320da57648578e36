package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp
import kotlin.comparisons.compareValues

/**
 * Ascending by type; compareValues puts a null type first.
 */
class TypeComparator : Comparator<FileApp> {
    override fun compare(a: FileApp, b: FileApp) = compareValues(a.type, b.type)
}
