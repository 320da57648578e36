/*
 * Orders Dropbox entries in ascending order of the extensionFile value taken from each entry's
 * name.
 */
package com.example.android.filemanager.ui.activities

import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.Metadata
import com.example.android.filemanager.extention.extensionFile

import java.util.Comparator

import kotlin.comparisons.compareValues

class ExtensionComparator : Comparator<Metadata> {
    override fun compare(o1: Metadata, o2: Metadata): Int {
        // compareValues uses natural ordering and puts a null value before any non-null one.
        return compareValues(o1.name.extensionFile, o2.name.extensionFile)
    }
}
