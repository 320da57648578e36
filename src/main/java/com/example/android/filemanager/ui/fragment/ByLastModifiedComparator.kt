package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp
import java.io.File

/**
 * Comparator compares the last modified time of the file behind [FileApp]
 *
 */
class ByLastModifiedComparator : Comparator<FileApp> {
    /**
     * lastModified gives 0 for a missing or unreadable file, so it sorts first.
     */
    override fun compare(o1: FileApp, o2: FileApp) = compareValues(File(o1.path).lastModified(), File(o2.path).lastModified())
}
