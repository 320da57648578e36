/*
 * Groups files by length, then groups each length group again by a SHA-256 hex digest. Only groups
 * with more than one member are kept, and they are flattened into one list.
 */
package com.example.android.filemanager.utils.customView.fileDup

import java.io.File
import java.security.MessageDigest

/**
 * Finds the files whose content another file has too: sizes are compared first, and only files of
 * one size are read, to compare their digests. The copies of one content come one after another.
 */
class DuplicateFinder {
    fun findDuplicates(files: Collection<File>): Collection<File> =
        files.groupBy { it.length() }.values.filter { it.size > 1 }.flatMap { sameSize ->
            sameSize.groupBy { it.digest() }.values.filter { it.size > 1 }.flatten()
        }

    private fun File.digest(): String {
        val digest = MessageDigest.getInstance("SHA-256")
        inputStream().use { input ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            // read returns −1 at the end of the stream, and each chunk, up to the bytes read, goes
            // into the digest.
            var read = input.read(buffer)
            while (read >= 0) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        // Each byte becomes two lowercase hex digits, 64 characters in all.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
