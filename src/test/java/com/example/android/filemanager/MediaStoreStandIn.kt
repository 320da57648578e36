/*
 * Works as the media provider under MediaStore.AUTHORITY for Robolectric tests, keeping an
 * in-memory SQLite table of files that follows the emulated storage on disk. Every query, insert,
 * update and delete first runs sync, which brings the table in line with the disk; scan builds a
 * row from a file, and where narrows a statement to the URI's kind and id. Both query forms end in
 * rows, so a sort and limit sent in a Bundle work like SQL arguments. The calls that change the
 * table notify the URI, so the app's observers reload. The public calls are synchronized on the
 * instance, because the app reaches the provider from threads other than the main one.
 */
package com.example.android.filemanager

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import android.webkit.MimeTypeMap
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * Stands in for the device's media provider, which Robolectric lacks. Its table is in-memory
 * SQLite and follows the emulated storage as the device's does through its file system: before
 * each query, files and folders made on disk get a row, changed ones their size and date, and rows whose file is
 * gone are dropped.
 * A query runs against the table with its projection, selection, arguments, sort order and limit,
 * narrowed to the URI's kind (files, images, audio, video, or one row by id); pending rows are left
 * out. Insert, update and delete change the table (a delete also deletes the file, as on a device)
 * and notify the URI. Audio durations come from MediaMetadataRetriever, as the device's scanner reads them.
 */
class MediaStoreStandIn : ContentProvider() {
    companion object {
        /**
         * Call this before anything opens the activity: it sets the emulated storage, then
         * registers a new provider instance.
         */
        fun register() {
            // the emulated storage is this test's: a late disk job of the test before may have pinned that one's
            ShadowEnvironment.setExternalStorageDirectory(RuntimeEnvironment.getTempDirectory().createIfNotExists("external-cache"))
            Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        }

        private val KINDS = mapOf("images" to FileColumns.MEDIA_TYPE_IMAGE, "audio" to FileColumns.MEDIA_TYPE_AUDIO,
            "video" to FileColumns.MEDIA_TYPE_VIDEO)
    }

    /**
     * Holds a null-path database, which is in memory and lost with this instance.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // The columns follow MediaStore's names, so the app's projections and selections run here
        // unchanged.
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, title TEXT, " +
            "mime_type TEXT, media_type INTEGER DEFAULT 0, _size INTEGER DEFAULT 0, date_modified INTEGER, date_added INTEGER, " +
            "duration INTEGER, is_music INTEGER DEFAULT 0, is_ringtone INTEGER DEFAULT 0, album TEXT, artist TEXT, album_id INTEGER, " +
            "artist_id INTEGER, bucket_display_name TEXT, relative_path TEXT, is_pending INTEGER DEFAULT 0)")
        return true
    }

    private fun storage(): File = Environment.getExternalStorageDirectory()

    /** The rows of the file system's changes since the last query, as the device's provider keeps them. */
    private fun sync() {
        // Maps each row's path to its date_modified in seconds, which is compared below with the
        // file's time on disk.
        val known = HashMap<String, Long>()
        db.query("files", arrayOf("_data", "date_modified"), null, null, null, null, null).use {
            while (it.moveToNext()) known[it.getString(0)] = it.getLong(1)
        }
        // drop(1) removes the root, which walkTopDown yields first, so the storage folder itself
        // never gets a row.
        val onDisk = storage().walkTopDown().drop(1).toList()
        // A row is dropped once its file is gone, including one that insert added for a file not
        // yet written.
        known.keys.filter { !File(it).exists() }.forEach { db.delete("files", "_data = ?", arrayOf(it)) }
        onDisk.filter { it.path !in known }.forEach { db.insert("files", null, scan(it)) }
        // A file written at 12_345 ms reads 12 here, so a change within the same second is not
        // picked up. Only size and date are refreshed, not type or name.
        onDisk.filter { it.path in known && known[it.path] != it.lastModified() / 1000 }.forEach { f ->
            db.update("files", ContentValues().apply { put("_size", f.length()); put("date_modified", f.lastModified() / 1000) },
                "_data = ?", arrayOf(f.path))
        }
    }

    private fun scan(f: File) = ContentValues().apply {
        // Folders have no MIME type, so they get MEDIA_TYPE_NONE and no duration.
        val mime = if (f.isDirectory) null else MimeTypeMap.getSingleton().getMimeTypeFromExtension(f.extension.lowercase())
        // "image/png" gives "image", which becomes "images" to match KINDS; "audio/mpeg" and
        // "video/mp4" match as they are; "text/plain" finds nothing and gives MEDIA_TYPE_NONE.
        val kind = KINDS[mime?.substringBefore('/')?.let { if (it == "image") "images" else it }] ?: FileColumns.MEDIA_TYPE_NONE
        val folder = f.parentFile!!
        put("_data", f.path)
        put("_display_name", f.name)
        put("title", f.nameWithoutExtension)
        put("mime_type", mime)
        put("media_type", kind)
        put("_size", if (f.isDirectory) 0 else f.length())
        put("date_modified", f.lastModified() / 1000)
        put("date_added", f.lastModified() / 1000)
        put("bucket_display_name", folder.name)
        // "Pictures/a.png" gives "Pictures/"; a file at the root gives "".
        put("relative_path", folder.relativeTo(storage()).path.let { if (it.isEmpty()) "" else "$it/" })
        if (kind == FileColumns.MEDIA_TYPE_AUDIO || kind == FileColumns.MEDIA_TYPE_VIDEO) {
            put("duration", MediaMetadataRetriever().run {
                setDataSource(f.path)
                extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0
            })
            val sounds = listOf(Environment.DIRECTORY_RINGTONES, Environment.DIRECTORY_NOTIFICATIONS, Environment.DIRECTORY_ALARMS)
            // Only the ringtones folder sets is_ringtone, and is_music leaves out audio in
            // ringtone, notification or alarm folders, so music tabs skip system sounds.
            put("is_ringtone", if (folder.name == Environment.DIRECTORY_RINGTONES) 1 else 0)
            put("is_music", if (kind == FileColumns.MEDIA_TYPE_AUDIO && folder.name !in sounds) 1 else 0)
            put("album", folder.name)
            // Keyed by the whole folder path, so Music and Download/Music get different album ids
            // while both albums are named Music.
            put("album_id", folder.path.hashCode().toLong())
            put("artist", MediaStore.UNKNOWN_STRING)
            put("artist_id", 1)
        }
    }

    /** The rows a URI names: its kind (content://media/external/file, .../images/media, ...) and, last, an id. */
    private fun where(uri: Uri, selection: String?): String {
        // Rows with is_pending set are never returned, updated or deleted through a URI.
        val parts = mutableListOf("is_pending = 0")
        KINDS[uri.pathSegments.getOrNull(1)]?.let { parts += "media_type = $it" }
        // Only a numeric last segment is read as an id, so ".../media" adds none.
        uri.lastPathSegment?.toLongOrNull()?.let { parts += "_id = $it" }
        // The caller's selection is parenthesised, so an OR inside it stays within the AND.
        if (!selection.isNullOrBlank()) parts += "($selection)"
        return parts.joinToString(" AND ")
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        rows(uri, projection, selection, args, sort, null)

    @Synchronized
    private fun rows(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?, limit: String?): Cursor {
        sync()
        return db.query("files", projection, where(uri, selection), args, null, null, sort, limit)
    }

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, signal: CancellationSignal?): Cursor {
        val q = queryArgs ?: Bundle.EMPTY
        // A raw SQL order wins; otherwise the sort columns are joined, each getting DESC when
        // descending, so [date_modified, _display_name] gives "date_modified DESC, _display_name
        // DESC".
        val sort = q.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER) ?: q.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS)
            ?.joinToString { it + if (q.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING) " DESC" else "" }
        // A limit of -1 or none means no LIMIT clause; 0 is kept as "0".
        val limit = q.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)
            ?: q.getInt(ContentResolver.QUERY_ARG_LIMIT, -1).takeIf { it >= 0 }?.toString()
        return rows(uri, projection, q.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            q.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), sort, limit)
    }

    /**
     * No MIME type is reported for any URI.
     */
    override fun getType(uri: Uri): String? = null

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        sync()
        // Copies the values, so the caller's object is left as it was.
        val row = ContentValues(values ?: ContentValues())
        if (!row.containsKey("_data") && row.containsKey("relative_path"))
            // Without _data, the path is built from relative_path and _display_name, e.g. "DCIM/"
            // and "c.png" give storage/DCIM/c.png.
            row.put("_data", File(File(storage(), row.getAsString("relative_path")), row.getAsString("_display_name") ?: "").path)
        // The URI's kind sets media_type over any value sent.
        KINDS[uri.pathSegments.getOrNull(1)]?.let { row.put("media_type", it) }
        val id = db.insert("files", null, row)
        // The page that observes this URI is told to reload, which is how an insert reaches the
        // list.
        context!!.contentResolver.notifyChange(uri, null)
        return ContentUris.withAppendedId(uri, id)
    }

    @Synchronized
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        sync()
        return db.update("files", values, where(uri, selection), args).also { context!!.contentResolver.notifyChange(uri, null) }
    }

    @Synchronized
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        sync()
        db.query("files", arrayOf("_data"), where(uri, selection), args, null, null, null).use {
            // Only regular files are deleted from disk; folders named by matched rows stay.
            while (it.moveToNext()) File(it.getString(0)).takeIf { f -> f.isFile }?.delete()
        }
        // Rows go after their files, both chosen with the same where clause and arguments.
        return db.delete("files", where(uri, selection), args).also { context!!.contentResolver.notifyChange(uri, null) }
    }
}
