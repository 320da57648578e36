package com.example.android.filemanager.ui.activities

import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.Metadata

import java.util.Comparator

import kotlin.comparisons.compareValues

class SizeComparator : Comparator<Metadata> {
    override fun compare(o1: Metadata, o2: Metadata) : Int {
        // Smallest first. Entries that are not files have no size and come first.
        return compareValues((o1 as? FileMetadata)?.size, (o2 as? FileMetadata)?.size)
    }
}
