package com.example.android.filemanager.viewModel

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.android.filemanager.base.BaseViewModel
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.StorageInfo
import com.example.android.filemanager.data.model.liveData.MutableStateLiveData
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.extention.getFilenameFromPath
import com.example.android.filemanager.extention.getLongValue
import com.example.android.filemanager.extention.getStringValue
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The state the screens of MainActivity share: the storage summary, the recent and favourite
 * files and the selection.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val mainRepository: Repository
) : BaseViewModel() {
    val storageInfoLiveData = MutableStateLiveData<StorageInfo>()
    val recentFileLiveData = MutableStateLiveData<List<FileApp>>()
    val favoriteFileLiveData = MutableStateLiveData<List<FileApp>>()
    val multiLiveData = MutableLiveData<MultiSelect>()
    val listSelectedFile = mutableListOf<FileApp>()

    /** Used and total space of the shared storage, with the file count of the last scan. */
    fun getStorageInfo(activity: Activity, fileCount: Int) {
        storageInfoLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            val total = stat.blockCountLong * stat.blockSizeLong
            val used = total - stat.availableBlocksLong * stat.blockSizeLong
            val percent = if (total > 0) (used * 100 / total).toInt() else 0
            storageInfoLiveData.postSuccess(StorageInfo(percent, fileCount, used, total))
        }
    }

    /** The newest files of the shared storage, as the media store lists them. */
    fun getRecentFile() {
        recentFileLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val favorites = mainRepository.getFavorites().map { it.path }.toSet()
                val projection = arrayOf(
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    MediaStore.Files.FileColumns.SIZE
                )
                val sort = bundleOf(
                    android.content.ContentResolver.QUERY_ARG_SORT_COLUMNS to
                        arrayOf(MediaStore.Files.FileColumns.DATE_MODIFIED),
                    android.content.ContentResolver.QUERY_ARG_SORT_DIRECTION to
                        android.content.ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                )
                val files = mutableListOf<FileApp>()
                context.contentResolver.query(MediaStore.Files.getContentUri("external"), projection, sort, null)?.use { c ->
                    while (c.moveToNext() && files.size < RECENT_COUNT) {
                        val path = c.getStringValue(MediaStore.Files.FileColumns.DATA)
                        val name = c.getString(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                            ?: path.getFilenameFromPath()
                        if (name.startsWith(".") || !File(path).isFile) continue
                        val mimeType = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(File(path).extension) ?: "Unknown"
                        files.add(
                            FileApp(
                                name = name, path = path, type = mimeType, mimeType = mimeType,
                                size = c.getLongValue(MediaStore.Files.FileColumns.SIZE),
                                lastModified = c.getLongValue(MediaStore.Files.FileColumns.DATE_MODIFIED) * 1000,
                                favorite = path in favorites
                            )
                        )
                    }
                }
                recentFileLiveData.postSuccess(files.sortedByDescending { it.lastModified })
            } catch (e: Exception) {
                recentFileLiveData.postError(e.message)
            }
        }
    }

    /** The favourite files that still exist; [action] shows the loading state first. */
    fun getFavoriteFile(action: Boolean = false) {
        if (action) favoriteFileLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            favoriteFileLiveData.postSuccess(mainRepository.getFavorites().filter { File(it.path).exists() })
        }
    }

    fun onSelectFile(file: FileApp, position: Int) {
        if (listSelectedFile.remove(file).not()) listSelectedFile.add(file)
    }

    fun updateFileSelect(files: List<FileApp>) {
        listSelectedFile.clear()
        listSelectedFile.addAll(files)
    }

    fun clearData() {
        listSelectedFile.clear()
    }

    companion object {
        const val RECENT_COUNT = 20
    }
}
