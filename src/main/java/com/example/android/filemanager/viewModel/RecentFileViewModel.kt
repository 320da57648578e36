/*
 * Reads the most recently modified files from MediaStore, groups them by their converted
 * modification date and posts the result through recentLiveData, and keeps MediaStore rows in step
 * after files are created, renamed or removed. The three MediaStore methods take their files from
 * SingletonListFileApp or SingletonFile, so those must be filled before the call. Each one asks
 * MediaScannerConnection to scan the paths, then inserts, updates or deletes rows in the scan
 * callback and calls getRecentByDate to refresh the list. All work is launched in viewModelScope
 * on Dispatchers.IO.
 */
package com.example.android.filemanager.viewModel

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns.DATA
import android.provider.MediaStore.MediaColumns.DATE_MODIFIED
import android.provider.MediaStore.MediaColumns.DISPLAY_NAME
import android.provider.MediaStore.MediaColumns.IS_PENDING
import android.provider.MediaStore.MediaColumns.MIME_TYPE
import android.provider.MediaStore.MediaColumns.RELATIVE_PATH
import android.provider.MediaStore.MediaColumns.SIZE
import android.webkit.MimeTypeMap
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.example.android.filemanager.base.BaseViewModel
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.Recent
import com.example.android.filemanager.data.model.liveData.MutableStateLiveData
import com.example.android.filemanager.extention.convertToDate
import com.example.android.filemanager.extention.convertToFileApp
import com.example.android.filemanager.extention.getFilenameFromPath
import com.example.android.filemanager.extention.getLongValue
import com.example.android.filemanager.extention.getStringValue
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.CursorHelper
import com.example.android.filemanager.utils.isOreoPlus
import com.example.android.filemanager.utils.singleton.SingletonFile
import com.example.android.filemanager.utils.singleton.SingletonListFileApp
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt supplies the application context, which is used for the content resolver, the media scanner
 * and CursorHelper lookups.
 */
@HiltViewModel
class RecentFileViewModel @Inject constructor(@ApplicationContext private val context: Context) :
    BaseViewModel() {

    companion object {
        /**
         * Used both as the query limit and as a second cap while reading the cursor.
         */
        const val LIMIT = 100
    }

    /**
     * Observers first get a loading state, then either the grouped Recent list or the exception's
     * message.
     */
    var recentLiveData = MutableStateLiveData<List<Recent>>()
    private val myTag = "RecentFileViewModel"

    /**
     * Can be called repeatedly, since the media-store methods call it after every scanned file;
     * each call posts loading again and launches its own query.
     */
    fun getRecentByDate() {
        recentLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val listRecent = mutableListOf<FileApp>()
            // The "external" Files collection returns rows for every file type, not only images,
            // audio or video.
            val contentUri = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(
                DATA,
                DISPLAY_NAME,
                DATE_MODIFIED,
                SIZE,
            )

            try {
                // When isOreoPlus() is true, limit and descending sort go in as query arguments;
                // otherwise they are folded into the sort-order string, giving "date_modified DESC
                // LIMIT 100".
                val cursor = if (isOreoPlus()) {
                    val queryArgs = bundleOf(
                        ContentResolver.QUERY_ARG_LIMIT to LIMIT,
                        ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(
                            DATE_MODIFIED
                        ),
                        ContentResolver.QUERY_ARG_SORT_DIRECTION to
                                ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    )
                    context.contentResolver?.query(
                        contentUri,
                        projection,
                        queryArgs,
                        null
                    )
                } else {
                    context.contentResolver?.query(
                        contentUri,
                        projection,
                        null,
                        null,
                        "$DATE_MODIFIED DESC LIMIT $LIMIT"
                    )
                }

                // use closes the cursor even when reading a row throws, and a null cursor simply
                // leaves the list empty.
                cursor?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        do {
                            // Stops adding once 100 files are held; because hidden entries are
                            // skipped, the result can hold fewer than 100 even when the cursor
                            // returned 100 rows.
                            if (listRecent.size < LIMIT) {
                                val path = cursor.getStringValue(DATA)
                                // A null display name falls back to the last segment of the DATA
                                // path.
                                val displayName =
                                    cursor.getStringValue(DISPLAY_NAME) ?: path.getFilenameFromPath()
                                // MediaStore stores date_modified in seconds; multiplying by 1000
                                // gives milliseconds, so 120 becomes 120000.
                                val dateModified = cursor.getLongValue(DATE_MODIFIED) * 1000
                                val size = cursor.getLongValue(SIZE)
                                // If reading MIME_TYPE from the cursor throws, the type is guessed
                                // from the path's extension, and Constants.UNKNOW is used when the
                                // extension maps to nothing.
                                val mimeType = try {
                                    cursor.getStringValue(MIME_TYPE)
                                } catch (e: Exception) {
                                    MimeTypeMap.getSingleton()
                                        .getMimeTypeFromExtension(File(path).extension)
                                        ?: Constants.UNKNOW
                                }

                                // Names starting with a dot are treated as hidden and left out of
                                // the list.
                                if (!displayName.startsWith(".")) {
                                    listRecent.add(
                                        FileApp(
                                            name = displayName,
                                            type = mimeType,
                                            path = path,
                                            size = size,
                                            lastModified = dateModified
                                        )
                                    )
                                }
                            }
                        } while (cursor.moveToNext())
                    }
                }

                // groupBy keeps keys in order of first appearance and items in cursor order, so
                // the newest-first sort carries into both the groups and their contents.
                val mapModified = listRecent.groupBy { it.lastModified.convertToDate() }
                val listRecentModified = mutableListOf<Recent>()
                for (entry in mapModified) {
                    listRecentModified.add(Recent(entry.key, entry.value))
                }

                recentLiveData.postSuccess(listRecentModified)
            } catch (ex: Exception) {
                // Any exception from the query or row reading ends the load; the message may be
                // null.
                recentLiveData.postError(ex.message)
            }
        }
    }

    /** The folder of [path] as MediaStore's RELATIVE_PATH names it, e.g. "Download/". */
    private fun relativePath(path: String) =
        File(path).parentFile!!.relativeTo(Environment.getExternalStorageDirectory()).path + "/"

    /**
     * Registers each file in SingletonListFileApp with MediaStore after a scan, using the file's
     * own name and type for the new row.
     */
    fun insertMediaStore() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Reads the shared list as it stands at launch, so the list must be set before
                // this is called.
                for (fileApp in SingletonListFileApp.getInstance().listFileApp) {
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(fileApp.path),
                        arrayOf(fileApp.type)
                    ) { path, uri ->
                        val contentValues = ContentValues().apply {
                            put(DISPLAY_NAME, fileApp.name)
                            put(MIME_TYPE, fileApp.type)

                            // From API 29 the row is described by its folder in the storage
                            // (RELATIVE_PATH), ready at once. Older releases use the DATA path column.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                put(RELATIVE_PATH, relativePath(path))
                                put(IS_PENDING, 0)
                            } else {
                                put(DATA, path)
                            }
                        }
                        val uri = context.contentResolver.insert(
                            MediaStore.Files.getContentUri("external"),
                            contentValues
                        )
                        Timber.tag(myTag).e("uri file insert: $uri")
                        // Refreshes once per scanned file, so inserting three files posts three
                        // loads.
                        getRecentByDate()
                    }
                }
            } catch (e: Exception) {
                Timber.tag(myTag).e("insert file failed: ${e.message}")
            }
        }
    }

    /**
     * Brings MediaStore in line with a rename held in SingletonFile, scanning the new file and
     * then fixing the row of the old one.
     */
    fun updateMediaStore() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(SingletonFile.getInstance().newFile?.absolutePath),
                    arrayOf(SingletonFile.getInstance().newFile?.convertToFileApp()?.type)
                ) { path, uri ->
                    val contentValues = ContentValues().apply {
                        // The new file's name becomes the row's display name on both branches,
                        // though only the Q-and-later branch writes these values.
                        put(DISPLAY_NAME, SingletonFile.getInstance().newFile?.name)
                    }
                    // Before Q the old file's row is removed by its DATA path and rows holds the
                    // delete count; from Q the row is found by the old name and updated, and rows
                    // holds the update count or null.
                    val rows = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        context.contentResolver.delete(
                            MediaStore.Files.getContentUri("external"),
                            "$DATA=?",
                            arrayOf(SingletonFile.getInstance().oldFile?.absolutePath)
                        )
                    } else {
                        // Null when there is no old file or CursorHelper finds no matching id, in
                        // which case no update is made.
                        val idToUpdate = SingletonFile.getInstance().oldFile?.name?.let {
                            CursorHelper.getIdFromDisplayName(
                                context,
                                it
                            )
                        }

                        val contentUri = idToUpdate?.let {
                            ContentUris.withAppendedId(
                                MediaStore.Files.getContentUri("external"),
                                it
                            )
                        }

                        contentValues.apply {
                            // The row is moved to the new file's folder, e.g. a new file under
                            // Download gives "Download/".
                            put(RELATIVE_PATH, SingletonFile.getInstance().newFile?.path?.let(::relativePath))
                            put(IS_PENDING, 0)
                        }

                        contentUri?.let {
                            context.contentResolver.update(
                                it,
                                contentValues,
                                null,
                                null
                            )
                        }
                    }
                    // Logs how many rows the delete or update touched.
                    Timber.tag(myTag).d("number row update file: $rows")
                    getRecentByDate()
                }
            } catch (e: Exception) {
                Timber.tag(myTag).e("uri failed: ${e.message}")
            }
        }
    }

    /**
     * Removes each file in SingletonListFileApp from MediaStore once the scanner has processed its
     * path.
     */
    fun removeMediaStore() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                for (fileApp in SingletonListFileApp.getInstance().listFileApp) {
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(fileApp.path),
                        arrayOf(fileApp.type)
                    ) { path, uri ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // The row at the file's path is deleted only from Q onward. Older
                            // releases only rescan the file and refresh the list.
                            val rows = context.contentResolver.delete(
                                MediaStore.Files.getContentUri("external"),
                                "$DATA=?",
                                arrayOf(fileApp.path)
                            )
                            Timber.tag(myTag).d("number row delete file: $rows")
                            Timber.tag(myTag).d("uri delete file: $uri")
                            Timber.tag(myTag).d("path delete file: $path")
                            // Looks the id up again by display name after the delete and logs what
                            // it returns.
                            Timber.tag(myTag)
                                .d("id delete file: ${CursorHelper.getIdFromDisplayName(context, fileApp.name)}")
                        }
                        // The list is reloaded for every file on every release, whether or not a
                        // row was deleted.
                        getRecentByDate()
                    }
                }
            } catch (e: Exception) {
                Timber.tag(myTag).e("remove file failed: ${e.message}")
            }
        }
    }

}
