/*
 * Classifies a FileApp as image, PDF, text, video, audio, APK, zip, slides or sheet. It relies
 * mostly on the MIME type, with the path's extension as a fallback for some kinds. The MIME type
 * is the first non-empty value of type, mimeType or the system's extension map.
 */
package com.example.android.filemanager.extention

import android.webkit.MimeTypeMap
import java.io.File
import com.example.android.filemanager.data.model.entity.FileApp

/** The file's extension in lower case, "" when it has none. */
private fun FileApp.extension(): String = path.substringAfterLast('/').substringAfterLast('.', "").lowercase()

/** The MIME type the file was listed with, else the one its extension gives. */
private fun FileApp.mime(): String = type.ifEmpty { mimeType }.ifEmpty {
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension()) ?: ""
}

fun FileApp.isImage(): Boolean =
    mime().startsWith("image/") || extension() in listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")

fun FileApp.isPdf(): Boolean = mime() == "application/pdf" || extension() == "pdf"

fun FileApp.isTxt(): Boolean = mime() == "text/plain" || extension() == "txt"

/**
 * Unlike images, PDF and text, video and audio have no extension fallback, so a file whose MIME
 * type cannot be resolved is neither.
 */
fun FileApp.isVideo(): Boolean = mime().startsWith("video/")

fun FileApp.isAudio(): Boolean = mime().startsWith("audio/")

fun FileApp.isApk(): Boolean = extension() == "apk"

/** A folder that an app keeps on the shared storage: Android/data/<package> or Android/obb/<package>. */
fun FileApp.isPackageFolder(): Boolean = File(path).let { it.isDirectory && it.parentFile?.parentFile?.name == "Android" }

fun FileApp.isZip(): Boolean = extension() == "zip"

fun FileApp.isPptx(): Boolean = extension() in listOf("ppt", "pptx")

fun FileApp.isXlsx(): Boolean = extension() in listOf("xls", "xlsx")

fun FileApp.convertToFile(): File = File(path)
