/*
 * Orders Dropbox entries by name, from last to first.
 */
package com.example.android.filemanager.ui.activities

import com.dropbox.core.v2.files.Metadata

import java.util.Comparator

import kotlin.comparisons.compareValues

class NameDescendingComparator : Comparator<Metadata> {
    override fun compare(o1: Metadata, o2: Metadata): Int {
        // The arguments are swapped to reverse the order. Comparison is case-sensitive, so "a.txt"
        // comes before "B.txt".
        return compareValues(o2.name, o1.name)
    }
}
