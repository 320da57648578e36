/*
 * Helpers for moving files into the recycle bin, building list and bin records, and reading
 * extensions and folder sizes. The move helpers only copy, replacing an existing target; removing
 * the source is the caller's step.
 */
package com.example.android.filemanager.extention

import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.FileDelete
import android.webkit.MimeTypeMap
import com.example.android.filemanager.utils.Constants
import java.io.File

/** Copies the file onto [path] (reserved beforehand); the caller deletes the source. */
fun File.moveFileRecycleBin(path: String) {
    // With overwrite set, a file already at the target path is replaced instead of causing a
    // failure.
    copyTo(File(path), overwrite = true)
}

/** Copies the folder with its content into [path]; the caller deletes the source. */
fun moveFolderRecycleBin(file: File, path: String) {
    file.copyRecursively(File(path), overwrite = true)
}

/** The recycle-bin record of this file, now lying at [path]. */
fun FileApp.convertToFileDelete(path: String): FileDelete =
    FileDelete(name = name, currentPath = path, originPath = this.path, size = size, dateModified = lastModified)

/** The extension of a file name, "" when it has none. */
val String.extensionFile: String get() = substringAfterLast('.', "")

/** The list entry of this file or folder, or null when it is not there. */
fun File.convertToFileApp(): FileApp? {
    if (!exists()) return null
    // Folders get an empty type, and a file whose extension the system map does not know gets
    // Constants.UNKNOW.
    val mimeType = if (isDirectory) "" else MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: Constants.UNKNOW
    // Folders report size 0 rather than the size of their content.
    return FileApp(name = name, path = path, type = mimeType, mimeType = mimeType, size = if (isFile) length() else 0, lastModified = lastModified())
}

/** The number of items a folder holds (0 for a file). */
fun File.getFileCount(): Int = listFiles()?.size ?: 0
