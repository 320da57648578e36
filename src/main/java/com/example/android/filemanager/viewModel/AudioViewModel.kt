/*
 * Loads audio from the device media store and keeps the media store in step with file operations,
 * publishing results through state-tracking LiveData. getAudio queries music rows on the IO
 * dispatcher, skips rows whose file no longer exists, and groups the rest into one Folder per
 * parent directory; getFileAudio walks external storage through FileUtils instead.
 * insertMediaStore, updateMediaStore and removeMediaStore read their files from the
 * SingletonListFileApp and SingletonFile singletons, so those must be filled before the call.
 * Insert and remove call getAudio from each scan callback, which republishes listAudioLiveData
 * after the change.
 */
package com.example.android.filemanager.viewModel

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.lifecycle.viewModelScope
import com.example.android.filemanager.base.BaseViewModel
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.Folder
import com.example.android.filemanager.data.model.liveData.MutableStateLiveData
import com.example.android.filemanager.extention.getLongValue
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.CursorHelper
import com.example.android.filemanager.utils.FileUtils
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
 * Hilt supplies the application context, which outlives the ViewModel and is used for content
 * resolver queries, media scans and broadcasts.
 */
@HiltViewModel
class AudioViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
) : BaseViewModel() {
    /**
     * Tag for the Timber log lines written by this class.
     */
    private val myTag = AudioViewModel::class.java.simpleName

    /**
     * Audio grouped into one Folder per parent directory, filled by getAudio().
     */
    var listAudioLiveData = MutableStateLiveData<ArrayList<Folder>>()
    /**
     * Flat list of audio files found by getFileAudio's storage walk, kept apart from the grouped
     * media store result.
     */
    var listFileAudio: MutableStateLiveData<ArrayList<FileApp>> = MutableStateLiveData()

    /**
     * Posts loading, then on the IO dispatcher runs one query and posts either success with the
     * folder list or error with the exception message. It is also called from scan callbacks, so
     * several loads can run at once and each posts its own result.
     */
    fun getAudio() {
        listAudioLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val folderList = arrayListOf<Folder>()
                // Paths of the folders already added to folderList
                val addedFolderPaths = arrayListOf<String>()
                val collection =
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                // Keeps only music rows that are not ringtones and have a positive duration, so
                // zero-length tracks are left out.
                val selection =
                    "${MediaStore.Audio.Media.IS_MUSIC} = 1 AND ${MediaStore.Audio.Media.IS_RINGTONE} = 0 AND ${MediaStore.Audio.Media.DURATION}> '0' "
                // A null projection returns every column, so each getColumnIndexOrThrow below can
                // find its column; if one is missing it throws and the whole load ends as an
                // error.
                val cursor = context.contentResolver.query(
                    collection,
                    null,
                    selection,
                    null,
                    null
                )
                cursor?.let {
                    // An empty result skips the loop and posts an empty folder list.
                    if (it.moveToFirst()) {
                        do {
                            val path =
                                it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA))
                            val file = File(path)
                            // Media store rows can outlive their files; rows whose file is gone
                            // are skipped and never shown.
                            if (file.exists()) {
                                val id =
                                    it.getLong(it.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                                val name =
                                    it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.TITLE))
                                // If reading the MIME column throws, the type is guessed from the
                                // file extension, falling back to Constants.UNKNOW when the
                                // extension is not known.
                                val type =
                                    try {
                                        it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE))
                                    } catch (e: Exception) {
                                        MimeTypeMap.getSingleton()
                                            .getMimeTypeFromExtension(file.extension) ?: Constants.UNKNOW
                                    }
                                val album =
                                    it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ALBUM))
                                val artist =
                                    it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST))
                                val dateModified =
                                    it.getLong(it.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATE_MODIFIED))
                                val duration =
                                    it.getLong(it.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION))
                                val artistId =
                                    it.getLong(it.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST_ID))
                                val albumId =
                                    it.getLong(it.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ALBUM_ID))

                                // folderPath is the grouping key; a file with no parent gets the
                                // empty string, so all such files fall into one group.
                                val folderPath = file.parent ?: ""
                                val folderName = file.parentFile?.name ?: ""
                                // DATE_MODIFIED is stored in seconds; multiplying by 1000 gives
                                // milliseconds, so 1700000000 becomes 1700000000000.
                                val lastModified = it.getLongValue(
                                    MediaStore.Audio.AudioColumns.DATE_MODIFIED
                                ) * 1000
                                val size =
                                    it.getLongValue(MediaStore.Audio.AudioColumns.SIZE)
                                val fileApp = FileApp(
                                    id,
                                    name,
                                    path,
                                    type,
                                    size,
                                    lastModified
                                )
                                // The first file seen in a directory creates its Folder and gives
                                // it its id and path. Later files whose directory was already
                                // recorded are added to the Folder whose path matches.
                                if (addedFolderPaths.contains(folderPath)) {
                                    // The match is against Folder.path, which was set from the
                                    // parent's absolutePath; if no Folder matches, the result is
                                    // null and the safe call below drops the file without error.
                                    val folder = folderList.firstOrNull { e ->
                                        e.path == folderPath
                                    }
                                    folder?.listFile?.add(fileApp)
                                } else {
                                    // The new Folder takes this first file's media id as its own
                                    // id and the file's full path as its fourth argument.
                                    folderList.add(
                                        Folder(
                                            id,
                                            folderName,
                                            file.parentFile?.absolutePath.orEmpty(),
                                            path,
                                            arrayListOf(
                                                fileApp
                                            )
                                        )
                                    )
                                    addedFolderPaths.add(folderPath)
                                }
                            }
                        } while (it.moveToNext())
                    }
                }
                // The cursor is closed after the loop, before the result is posted.
                cursor?.close()
                listAudioLiveData.postSuccess(folderList)
            } catch (e: Exception) {
                listAudioLiveData.postError(e.message)
            }
        }
    }


    /**
     * Posts loading, then on the IO dispatcher posts success with whatever FileUtils.getFileAudio
     * returns for the external storage root.
     */
    fun getFileAudio() {
        listFileAudio.postLoading()
        try {
            viewModelScope.launch(Dispatchers.IO) {
                val path = Environment.getExternalStorageDirectory()
                listFileAudio.postSuccess(FileUtils.getFileAudio(path))
            }
        } catch (e: Exception) {
            listFileAudio.postError(e.message)
        }
    }

    /**
     * For every file in the shared SingletonListFileApp list, asks the media scanner to scan it
     * with its stored type. The scan callback then inserts a row built from the FileApp's name and
     * type. Each callback ends with getAudio, so N files start N reloads.
     */
    fun insertMediaStore() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val files = SingletonListFileApp.getInstance().listFileApp
                files.forEach { fileApp ->
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(fileApp.path),
                        arrayOf(fileApp.type)
                    ) { path, uri ->
                        val values = ContentValues().apply {
                            put(
                                MediaStore.Images.Media.DISPLAY_NAME,
                                fileApp.name
                            ) // file name
                            put(MediaStore.Images.Media.MIME_TYPE, fileApp.type) // file type
                            // Q and later take the folder relative to the storage root in
                            // RELATIVE_PATH. Earlier versions store the path in the DATA column.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // The value is the parent folder relative to the storage root plus
                                // a slash: for /storage/emulated/0/Music/a.mp3 under root
                                // /storage/emulated/0 it is "Music/".
                                put(
                                    MediaStore.MediaColumns.RELATIVE_PATH,
                                    File(path).parentFile?.relativeTo(Environment.getExternalStorageDirectory())?.path + "/"
                                )
                            } else {
                                put(
                                    MediaStore.Images.Media.DATA,
                                    path
                                )//  file path where the file is stored
                            }
                        }

                        // Inserts into the external audio collection; the returned uri may be null
                        // and is only logged.
                        val uriInsert =
                            context.contentResolver.insert(
                                MediaStore.Audio.Media.getContentUri("external"),
                                values
                            )
                        Timber.tag(myTag).e("uri file insert: $uriInsert")

                        // Reloads the grouped audio list so observers see the inserted file.
                        getAudio()
                    }
                }
            } catch (e: Exception) {
                Timber.tag(myTag).e("insert file failed: ${e.message}")
            }
        }
    }

    /**
     * Renames the media store row of SingletonFile's oldFile: it finds the row's _ID by exact
     * path, updates display name, title and modified time, then broadcasts a scan request for
     * newFile. SingletonFile must hold both the old and new File before this is called.
     */
    fun updateMediaStore(newName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resolver = context.contentResolver
                val uriExternal = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

                // Find the existing entry for this file (by path).
                val projection = arrayOf(MediaStore.Audio.Media._ID)
                val selection = "${MediaStore.MediaColumns.DATA}=?"
                val selectionArgs = arrayOf(SingletonFile.getInstance().oldFile?.absolutePath)
                val cursor = resolver.query(uriExternal, projection, selection, selectionArgs, null)

                var existingId: Long? = null
                // Only the first matching row is used; with no match existingId stays null and the
                // update is skipped.
                if (cursor != null && cursor.moveToFirst()) {
                    val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                    existingId = cursor.getLong(idIndex)
                }
                cursor?.close()

                if (existingId != null) {
                    val fileUri = ContentUris.withAppendedId(uriExternal, existingId!!)
                    // Keeps the old file's extension: newName "song" with old file "track.mp3"
                    // gives "song.mp3", and an old file without an extension gives plain "song".
                    val newDisplayName =
                        if (SingletonFile.getInstance().oldFile?.extension.isNullOrEmpty()) newName else "$newName.${SingletonFile.getInstance().oldFile?.extension}"
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, newDisplayName) // set new name
                        put(MediaStore.MediaColumns.TITLE, newDisplayName) // optional
                        put(
                            MediaStore.MediaColumns.DATE_MODIFIED,
                            System.currentTimeMillis() / 1000
                        )
                    }
                    resolver.update(fileUri, values, null, null)
                }
                // Sent whether or not a row was found, asking the scanner to pick up the file at
                // its new path.
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(SingletonFile.getInstance().newFile)
                    )
                )
            } catch (e: Exception) {
                Timber.tag(myTag).e("uri failed: ${e.message}")
            }
        }
    }


    /**
     * For each file in SingletonListFileApp, scans it and, on Q and later, deletes the
     * Files-collection row whose DATA equals the file's path; below Q the callback only reloads.
     * Every callback calls getAudio.
     */
    fun removeMediaStore() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val files = SingletonListFileApp.getInstance().listFileApp
                files.forEach { fileApp ->
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(fileApp.path),
                        arrayOf(fileApp.type)
                    ) { path, uri ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                            // The row is the one at the file's path, not one of another folder
                            // that has the same name.
                            val rowsDeleted = context.contentResolver.delete(
                                MediaStore.Files.getContentUri("external"),
                                "${MediaStore.MediaColumns.DATA}=?",
                                arrayOf(fileApp.path)
                            )
                            // A count of 0 means no row had that exact path.
                            Timber.tag(myTag).d("number row delete file: $rowsDeleted")
                            Timber.tag(myTag).d("uri delete file: $uri")
                            Timber.tag(myTag).d("path delete file: $path")
                            // This looks up an id by display name only to log it.
                            Timber.tag(myTag)
                                .d(
                                    "id delete file: ${
                                        CursorHelper.getIdFromDisplayName(
                                            context, fileApp.name
                                        )
                                    }"
                                )
                        }

                        // Reloads the grouped audio list so observers stop seeing removed files.
                        getAudio()
                    }
                }
            } catch (e: Exception) {
                Timber.tag(myTag).e("remove file failed: ${e.message}")
            }
        }
    }
}
