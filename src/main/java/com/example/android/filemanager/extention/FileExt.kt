package com.example.android.filemanager.extention

import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.FileDelete
import java.io.File
import android.webkit.MimeTypeMap

/** Copies the file onto [path] (reserved beforehand); the caller deletes the source. */
fun File.moveFileRecycleBin(path: String) {
    copyTo(File(path), overwrite = true)
}

/** Copies the folder with its content into [path]; the caller deletes the source. */
fun moveFolderRecycleBin(file: File, path: String) {
    file.copyRecursively(File(path), overwrite = true)
}

/** The recycle-bin record of this file, now lying at [path]. */
fun FileApp.convertToFileDelete(path: String): FileDelete =
    FileDelete(name = name, currentPath = path, originPath = this.path, size = size, dateModified = lastModified)

/** The file as the lists show it, or null when it is not there. */
fun File.convertToFileApp(): FileApp? {
    if (!exists()) return null
    val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: ""
    return FileApp(name = name, path = path, type = mime, mimeType = mime, size = length(), lastModified = lastModified())
}
