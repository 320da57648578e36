/*
 * Computes the storage-analysis figures. Media sizes come from the media store, app sizes from
 * package files, other files from a walk of the whole shared storage, and used and total bytes
 * from StatFs. Every category function returns the same "totalBytes-count" text, for example
 * "52428800-12" for 12 files totalling 50 MB.
 */
package com.example.android.filemanager.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import com.example.android.filemanager.extention.convertToFileApp
import com.example.android.filemanager.extention.getUserApps
import com.example.android.filemanager.extention.isApk
import com.example.android.filemanager.extention.isAudio
import com.example.android.filemanager.extention.isImage
import com.example.android.filemanager.extention.isVideo
import java.io.File

/**
 * The storage analysis: each kind of file as "bytes-count", and the storage's used and total
 * bytes.
 */
object FileHelper {
    fun calculateImage(context: Context) = sumMedia(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

    fun calculateVideo(context: Context) = sumMedia(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)

    fun calculateMusic(context: Context) = sumMedia(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)

    /** The packages of the apps the user installed. */
    fun calculateApp(context: Context): String {
        // A package with no source path counts as 0 bytes but still adds to the count.
        val sizes = context.getUserApps().map { app -> app.sourceDir?.let { File(it).length() } ?: 0L }
        return "${sizes.sum()}-${sizes.size}"
    }

    /** The files of the storage that are no image, video, audio or app package. */
    fun calculateOthers(context: Context): String {
        val files = mutableListOf<File>()
        // The walk covers every folder of the shared storage and runs on the calling thread.
        getFileList(Environment.getExternalStorageDirectory(), files)
        // Files that convertToFileApp turns into null are left out of both the size and the count.
        val others = files.mapNotNull { it.convertToFileApp() }
            .filterNot { it.isImage() || it.isVideo() || it.isAudio() || it.isApk() }
        return "${others.sumOf { it.size }}-${others.size}"
    }

    /**
     * Used bytes are all blocks not available to the app, multiplied by the block size.
     */
    fun getUsedStorage(): Long = storage().run { (blockCountLong - availableBlocksLong) * blockSizeLong }

    fun getTotalStorage(): Long = storage().run { blockCountLong * blockSizeLong }

    /** Adds the files under [dir], in all its folders, to [files]. */
    fun getFileList(dir: File, files: MutableList<File>) {
        // listFiles gives null for an unreadable folder, and such a folder is skipped. The
        // recursion goes as deep as the folders do.
        dir.listFiles()?.forEach { if (it.isDirectory) getFileList(it, files) else files.add(it) }
    }

    private fun storage() = StatFs(Environment.getExternalStorageDirectory().path)

    private fun sumMedia(context: Context, uri: Uri): String {
        var size = 0L
        var count = 0
        // A null cursor leaves "0-0", and use closes the cursor. Column 0 is SIZE, the only column
        // asked for.
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.SIZE), null, null, null)?.use { c ->
            while (c.moveToNext()) {
                size += c.getLong(0)
                count++
            }
        }
        return "$size-$count"
    }
}
