/*
 * Orders Dropbox Metadata by name, using case-sensitive String ordering, for sorting file lists.
 */
package com.example.android.filemanager.ui.activities

import com.dropbox.core.v2.files.Metadata
import kotlin.comparisons.compareValues

class DropboxActivitySortByName : Comparator<Metadata> {
    override fun compare(left: Metadata, right: Metadata): Int {
        return compareValues(left.name, right.name)
    }
}
