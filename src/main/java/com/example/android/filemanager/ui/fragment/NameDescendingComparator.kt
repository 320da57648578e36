/*
 * Orders FileApp items by name descending by swapping the arguments; non-FileApp arguments throw
 * ClassCastException.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp
import kotlin.comparisons.compareValues

class NameDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((b as FileApp).name, (a as FileApp).name)
    }
}
