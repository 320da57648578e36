package com.example.android.filemanager.ui.activities

import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.Metadata

import java.util.Comparator

import kotlin.comparisons.compareValues

class ServerModifiedComparator : Comparator<Metadata> {
    override fun compare(o1: Metadata, o2: Metadata): Int {
        // Oldest first. Entries that are not files, such as folders, have no date and come first.
        return compareValues((o1 as? FileMetadata)?.serverModified?.time, (o2 as? FileMetadata)?.serverModified?.time)
    }
}
