/*
 * Orders FileApp items by name ascending; any non-FileApp argument throws ClassCastException from
 * the cast.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp
import kotlin.comparisons.compareValues

class NameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as FileApp).name, (b as FileApp).name)
    }
}
