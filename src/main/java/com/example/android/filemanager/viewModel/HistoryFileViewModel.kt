/*
 * Backs a file history and search screen by holding three observable states: the stored file
 * history as a StateFlow fed by the repository, a MediaStore scan of all external files as a
 * LiveData, and name search results as a second StateFlow. Every load runs in viewModelScope on
 * Dispatchers.IO, so results are posted from a background thread. Search state moves from Start to
 * Loading to Success, and clearData returns it to Start.
 */
package com.example.android.filemanager.viewModel

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.FileHistory
import com.example.android.filemanager.data.model.liveData.MutableStateLiveData
import com.example.android.filemanager.data.model.response.FileHistoryState
import com.example.android.filemanager.data.model.response.FileSearchState
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.extention.getStringValue
import com.example.android.filemanager.extention.getLongValue
import com.example.android.filemanager.extention.getFilenameFromPath
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.isOreoPlus
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import timber.log.Timber

@HiltViewModel
class HistoryFileViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: Repository
) : ViewModel() {

    /**
     * Used only to tag the log line written when loading history fails.
     */
    private val myTag = "SearchFileViewModel"

    /**
     * Filled only by getAllFile, which posts loading first and then either success with the
     * scanned list or an error.
     */
    val recentFileLiveData = MutableStateLiveData<List<FileApp>>()
    /**
     * Starts as an empty success, so observers see an empty history until getListHistory emits.
     */
    private val _fileHistoryStateFlow: MutableStateFlow<FileHistoryState> =
        MutableStateFlow(FileHistoryState.Success(emptyList()))
    val fileHistoryStateFlow: StateFlow<FileHistoryState> = _fileHistoryStateFlow
    /**
     * Start means no search has run yet; clearData sets it back to this value.
     */
    private val _fileSearchStateFlow: MutableStateFlow<FileSearchState> =
        MutableStateFlow(FileSearchState.Start)
    val fileSearchStateFlow: StateFlow<FileSearchState> = _fileSearchStateFlow

    /**
     * Keeps collecting the repository flow while the ViewModel lives, and each emission replaces
     * the whole history state. On an upstream error the failure is logged and an empty list is
     * emitted, so the screen shows an empty history instead of crashing.
     */
    fun getListHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAllFileHistory().catch {
                Timber.tag(myTag).e("get file history failed: ${it.message}")
                emit(emptyList())
            }.collect { files ->
                _fileHistoryStateFlow.value = FileHistoryState.Success(files)
            }
        }
    }

    /**
     * The empty state is set right after clearing and does not wait for the history collector to
     * emit.
     */
    fun clearAll() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.clearHistory()
            _fileHistoryStateFlow.value = FileHistoryState.Success(emptyList())
        }
    }

    /**
     * Does not touch fileHistoryStateFlow; the shown list changes only through getListHistory's
     * collector or clearAll.
     */
    fun insertFileHistory(fileHistory: FileHistory) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertFileHistory(fileHistory)
        }
    }

    /**
     * Like insertFileHistory, this leaves the history state to the collector started by
     * getListHistory.
     */
    fun deleteFileHistory(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteFileHistory(id)
        }
    }

    fun getAllFile() {
        // Posted before the coroutine starts, so observers switch to loading at once.
        recentFileLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val files = mutableListOf<FileApp>()
                val uri = MediaStore.Files.getContentUri("external")
                val projection = arrayOf(
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Files.FileColumns.MIME_TYPE
                )

                // On Oreo and above, the Bundle query sorts by modification time, newest first.
                // The older query passes no sort order, so rows come in the provider's default
                // order.
                val cursor:Cursor? = if (isOreoPlus()) {
                    // Create the query arguments bundle and specify the sort field and direction.
                    val queryArgs = bundleOf(
                        ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(
                            MediaStore.Files.FileColumns.DATE_MODIFIED
                        ),
                        ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    )
                    context.contentResolver?.query(uri, projection, queryArgs, null)
                } else {
                    context.contentResolver?.query(uri, projection, null, null, null)
                }
                // use closes the cursor even if a row throws. A null cursor posts success with an
                // empty list.
                cursor?.use { c ->
                    if (c.moveToFirst()) {
                        do {
                            val data = c.getStringValue(MediaStore.Files.FileColumns.DATA)
                            // When the display name is null, the name is taken from the last part
                            // of the path.
                            val name = c.getStringValue(MediaStore.Files.FileColumns.DISPLAY_NAME)
                                ?: data.getFilenameFromPath()
                            // DATE_MODIFIED is in seconds; multiplying turns it into milliseconds,
                            // e.g. 1,700,000,000 becomes 1,700,000,000,000.
                            val lastModified =
                                c.getLongValue(MediaStore.Files.FileColumns.DATE_MODIFIED) * 1000
                            val size = c.getLongValue(MediaStore.Files.FileColumns.SIZE)
                            // If reading the MIME column throws (a folder has none), the type is
                            // guessed from the file extension, and "Unknown" is used when the
                            // extension has no mapping.
                            val mimeType = try {
                                c.getStringValue(MediaStore.Files.FileColumns.MIME_TYPE)
                            } catch (e: Exception) {
                                MimeTypeMap.getSingleton()
                                    .getMimeTypeFromExtension(File(data).extension) ?: Constants.UNKNOW
                            }
                            // Hidden files are skipped
                            if (!name.startsWith(".")) {
                                files.add(
                                    FileApp(
                                        name = name,
                                        path = data,
                                        mimeType = mimeType,
                                        size = size,
                                        lastModified = lastModified
                                    )
                                )
                            }
                        } while (c.moveToNext())
                    }
                }
                // The list is posted once, after every row has been read.
                recentFileLiveData.postSuccess(files)
            } catch (e: Exception) {
                // Any failure during the query or scan posts an error with the exception message,
                // which may be null.
                recentFileLiveData.postError(e.message)
            }
        }
    }

    /**
     * Matches a file when its name contains the keyword, ignoring case; "Report.PDF" matches
     * "pdf". An empty keyword matches every file, because contains("") is true.
     */
    fun getListFileForKeyword(listFile: List<FileApp>, keyword: String) {
        _fileSearchStateFlow.value = FileSearchState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val listFileResult = arrayListOf<FileApp>()
            if (listFile.isNotEmpty()) {
                listFile.forEach {
                    if (it.name.lowercase().contains(keyword.lowercase())) {
                        listFileResult.add(it)
                    }
                }
            }
            // An empty input list still ends in Success with an empty result.
            _fileSearchStateFlow.value = FileSearchState.Success(listFileResult)
        }
    }

    /**
     * Resets search to Start, for example when the search screen is cleared.
     */
    fun clearData(){
        viewModelScope.launch(Dispatchers.IO) {
            _fileSearchStateFlow.value = FileSearchState.Start
        }
    }
}
