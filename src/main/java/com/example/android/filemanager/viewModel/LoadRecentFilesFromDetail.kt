/*
 * Queries MediaStore for the most recently modified external files, newest first, and builds
 * FileApp entries from each row. Entries whose names start with a dot are skipped. The resulting
 * list goes to recentFileLiveDataFromDetail as success, or any exception's message goes there as
 * an error.
 */
package com.example.android.filemanager.viewModel

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.os.bundleOf
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.extention.getFilenameFromPath
import com.example.android.filemanager.extention.getLongValue
import com.example.android.filemanager.extention.getStringValue
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.isOreoPlus
import java.io.File

internal fun MainViewModel.loadRecentFilesFromDetail(recentSize: Int) {
    val listFile: ArrayList<FileApp> = arrayListOf()
    // Covers every file type in external storage, so the results are not limited to one media
    // kind.
    val filesUri: Uri = MediaStore.Files.getContentUri("external")

    // Only these four columns are requested, so any other column lookup on the cursor falls into
    // the catch below.
    val projection = arrayOf(
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.DATE_MODIFIED,
        MediaStore.Files.FileColumns.SIZE
    )

    try {
        // With isOreoPlus() true, the limit and descending sort go in a query-argument bundle.
        // Otherwise they are packed into the sort-order string, e.g. recentSize 20 gives
        // "date_modified DESC LIMIT 20".
        val cursor: Cursor? = if (isOreoPlus()) {
            val queryArgs = bundleOf(
                ContentResolver.QUERY_ARG_LIMIT to recentSize,
                ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.Files.FileColumns.DATE_MODIFIED),
                ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
            )
            // If contentResolver is null, the cursor is null and an empty list is still posted as
            // success.
            context.contentResolver?.query(filesUri, projection, queryArgs, null)
        } else {
            val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC LIMIT $recentSize"
            context.contentResolver?.query(filesUri, projection, null, null, sortOrder)
        }

        // use closes the cursor even if reading a row throws.
        cursor?.use {
            if (it.moveToFirst()) {
                do {
                    // Caps the list at recentSize even if more rows come back. Hidden entries are
                    // not added, so with 20 rows and 3 dot-names the list holds 17.
                    if (listFile.size >= recentSize) break
                    val path = it.getStringValue(MediaStore.Files.FileColumns.DATA)
                    // Uses the last path segment when DISPLAY_NAME is null.
                    val displayName = it.getStringValue(MediaStore.Files.FileColumns.DISPLAY_NAME) ?: path.getFilenameFromPath()
                    // DATE_MODIFIED is in seconds; lastModified expects milliseconds, so 90 becomes
                    // 90000.
                    val modified = it.getLongValue(MediaStore.Files.FileColumns.DATE_MODIFIED) * 1000
                    val size = it.getLongValue(MediaStore.Files.FileColumns.SIZE)
                    // The mime type column is not in the projection; fall back to the file extension
                    val mimeType = try {
                        it.getStringValue(MediaStore.Files.FileColumns.MIME_TYPE)
                    } catch (e: Exception) {
                        // Falls back to Constants.UNKNOW when the extension has no known mapping.
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(path).extension) ?: Constants.UNKNOW
                    }
                    if (!displayName.startsWith(".")) {
                        listFile.add(
                            FileApp(
                                name = displayName,
                                path = path,
                                mimeType = mimeType,
                                size = size,
                                lastModified = modified
                            )
                        )
                    }
                } while (it.moveToNext())
            }
        }
        // Runs after the cursor is closed and posts whatever was collected, possibly an empty
        // list.
        recentFileLiveDataFromDetail.postSuccess(listFile)
    } catch (e: Exception) {
        recentFileLiveDataFromDetail.postError(e.message)
    }
}
