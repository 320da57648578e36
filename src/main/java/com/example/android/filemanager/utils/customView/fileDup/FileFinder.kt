/*
 * Walks a folder recursively and appends each file of at least minBytes to a list that no call
 * clears, so successive calls add up.
 */
package com.example.android.filemanager.utils.customView.fileDup

import java.io.File

/** Collects the files under a folder, in all its sub-folders, that hold at least minBytes. */
class FileFinder {
    val files = mutableListOf<File>()

    fun findFiles(dir: File, minBytes: Int) {
        dir.listFiles()?.forEach {
            if (it.isDirectory) findFiles(it, minBytes) else if (it.length() >= minBytes) files.add(it)
        }
    }
}
