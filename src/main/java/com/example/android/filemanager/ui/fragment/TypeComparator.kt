/*
 * Orders FileApp items by type ascending through compareValues; any non-FileApp argument throws
 * ClassCastException.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp
import kotlin.comparisons.compareValues

class TypeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as FileApp).type, (b as FileApp).type)
    }
}
