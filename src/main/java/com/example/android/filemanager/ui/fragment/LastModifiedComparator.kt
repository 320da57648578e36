/*
 * Orders FileApp items oldest first by the timestamp of the file at each path; missing files read
 * as 0, so sort first.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp
import java.io.File
import kotlin.comparisons.compareValues

class LastModifiedComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(File((a as FileApp).path).lastModified(), File((b as FileApp).path).lastModified())
    }
}
