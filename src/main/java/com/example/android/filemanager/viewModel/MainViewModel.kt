/*
 * Holds the state the main screens share and runs the file actions. Each action copies the
 * selection on the calling thread and then runs through onIO on an IO coroutine. onIO moves
 * fileStateFlow from LOADING to SUCCESS or ERROR, calls the callbacks on the main thread and, on
 * success, sets mediaStoreStateFlow. The insert, update and remove functions then scan the paths
 * an action left in SingletonListFileApp or SingletonFile and reload the recent files. Destination
 * folders come from SingletonPath, and every new name comes from freePath.
 */
package com.example.android.filemanager.viewModel

import android.app.Activity
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.android.filemanager.base.BaseViewModel
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.entity.Account
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.FileDelete
import com.example.android.filemanager.data.model.entity.FileHide
import com.example.android.filemanager.data.model.entity.Folder
import com.example.android.filemanager.data.model.entity.LayoutType
import com.example.android.filemanager.data.model.entity.JunkType
import com.example.android.filemanager.data.model.response.MediaStoreState
import com.example.android.filemanager.data.model.response.RecentlyScreen
import com.example.android.filemanager.data.model.response.FileState
import com.example.android.filemanager.extention.convertToFile
import com.example.android.filemanager.extention.convertToFileApp
import com.example.android.filemanager.extention.convertToFileDelete
import com.example.android.filemanager.extention.moveFileRecycleBin
import com.example.android.filemanager.extention.moveFolderRecycleBin
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.JunkFinder
import com.example.android.filemanager.utils.singleton.SingletonFile
import com.example.android.filemanager.utils.singleton.SingletonListFileApp
import com.example.android.filemanager.utils.singleton.SingletonPath
import com.example.android.filemanager.utils.singleton.SingletonRecycleBinPath
import com.example.android.filemanager.data.model.entity.StorageInfo
import com.example.android.filemanager.data.model.liveData.MutableStateLiveData
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.extention.getFilenameFromPath
import com.example.android.filemanager.extention.getLongValue
import com.example.android.filemanager.extention.getStringValue
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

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
    /**
     * Set to ClearAll when a rename fails.
     */
    val multiLiveData = MutableLiveData<MultiSelect>()
    /**
     * The current selection, changed in place by the select functions. Actions copy it before
     * their IO work starts, so later taps do not alter a running action.
     */
    val listSelectedFile = mutableListOf<FileApp>()
    val junkFileLiveData = MutableStateLiveData<MutableList<JunkType>>()

    /** Used and total space of the shared storage, with the file count of the last scan. */
    fun getStorageInfo(activity: Activity, fileCount: Int) {
        storageInfoLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            val total = stat.blockCountLong * stat.blockSizeLong
            // Used counts every block not available to the app: a 64 GB total with 16 GB available
            // gives 48 GB used.
            val used = total - stat.availableBlocksLong * stat.blockSizeLong
            // The percent is rounded down, so 48 of 64 gives 75. A zero total gives 0 instead of
            // dividing by zero.
            val percent = if (total > 0) (used * 100 / total).toInt() else 0
            storageInfoLiveData.postSuccess(StorageInfo(percent, fileCount, used, total))
        }
    }

    /** The newest files of the shared storage, as the media store lists them. */
    fun getRecentFile() {
        recentFileLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A set keeps each row's favourite check quick.
                val favorites = mainRepository.getFavorites().map { it.path }.toSet()
                val projection = arrayOf(
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    MediaStore.Files.FileColumns.SIZE
                )
                // The Bundle form of query takes sorting as arguments, here DATE_MODIFIED with the
                // newest first.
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
                        // A missing display name falls back to the file name taken from the path.
                        val name = c.getString(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                            ?: path.getFilenameFromPath()
                        // Hidden names and rows without an existing file, such as folders or
                        // deleted files, are skipped.
                        if (name.startsWith(".") || !File(path).isFile) continue
                        // The type comes from the file extension, not from the media store; an
                        // unknown extension gives Constants.UNKNOW.
                        val mimeType = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(File(path).extension) ?: Constants.UNKNOW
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
                // The list is sorted again after filtering, so it stays newest first.
                recentFileLiveData.postSuccess(files.sortedByDescending { it.lastModified })
            } catch (e: Exception) {
                recentFileLiveData.postError(e.message)
            }
        }
    }

    /** The favourite files that still exist; [showLoading] shows the loading state first. */
    fun getFavoriteFile(showLoading: Boolean = false) {
        // Without the loading state, the old list stays on screen until the new one arrives.
        if (showLoading) favoriteFileLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // Favourite rows whose file is gone are left out of the list but stay in the
            // repository.
            favoriteFileLiveData.postSuccess(mainRepository.getFavorites().filter { File(it.path).exists() })
        }
    }

    /** The cleaner's scan: the junk of each kind that JunkFinder's rules find. */
    fun getJunkFile() {
        junkFileLiveData.postLoading()
        // The whole storage walk runs on one IO coroutine.
        viewModelScope.launch(Dispatchers.IO) { junkFileLiveData.postSuccess(JunkFinder(context).find()) }
    }

    fun onSelectFile(file: FileApp, position: Int) {
        // Toggles the file: remove returns false when no equal entry is present, and only then is
        // the file added.
        if (listSelectedFile.remove(file).not()) listSelectedFile.add(file)
    }

    /**
     * Replaces the whole selection at once, for example for select all.
     */
    fun updateFileSelect(files: List<FileApp>) {
        listSelectedFile.clear()
        listSelectedFile.addAll(files)
    }

    fun multiSelectFile(listFiles: List<FileApp>) = updateFileSelect(listFiles)

    /** Selects the folder's path, or lets it go when it is selected already. */
    fun onSelectFolder(folder: Folder) {
        // Folders are matched by path and stored as FileApp entries carrying only a name and a
        // path.
        if (listSelectedFile.removeAll { it.path == folder.path }.not()) listSelectedFile.add(FileApp(name = folder.name, path = folder.path))
    }

    fun multiSelectFolder(folders: ArrayList<Folder>) = updateFileSelect(folders.map { FileApp(name = it.name, path = it.path) })

    fun clearData() {
        listSelectedFile.clear()
    }

    /** The selection lists that a ClearAll clears (dispatchMultiSelect). */
    val selectedFileLiveData = MutableLiveData<List<FileApp>>()
    val selectedAppLiveData = MutableLiveData<List<FileApp>>()
    val selectedFolderLiveData = MutableLiveData<List<Folder>>()
    val selectedAccountLiveData = MutableLiveData<List<Account>>()

    fun multiSelect(optionSelect: MultiSelect) = dispatchMultiSelect(optionSelect)

    /**
     * The layout starts as LINEAR, so the first toggle switches to GRID.
     */
    val layoutTypeLiveData = MutableLiveData(LayoutType.LINEAR)
    val sortedByLiveData = MutableLiveData<String>()

    fun changeLayoutType() {
        // Any value other than LINEAR, null included, switches to LINEAR.
        layoutTypeLiveData.value = if (layoutTypeLiveData.value == LayoutType.LINEAR) LayoutType.GRID else LayoutType.LINEAR
    }

    fun changeLayoutLinear() {
        layoutTypeLiveData.value = LayoutType.LINEAR
    }

    fun changeLayoutGrid() {
        layoutTypeLiveData.value = LayoutType.GRID
    }

    /** One of Constants' SORTED_BY_* keys, for the lists to sort themselves by. */
    fun sortedBy(condition: String?) {
        sortedByLiveData.value = condition
    }

    private val _createFolderStateFlow = MutableStateFlow(false)
    /** True while the folder browser is to ask the name of a new folder. */
    val createFolderStateFlow: StateFlow<Boolean> = _createFolderStateFlow

    fun createFolder(action: Boolean) {
        _createFolderStateFlow.value = action
    }

    private val _openFolderStateFlow = MutableStateFlow<FileApp?>(null)
    /** A folder for the folder browser to open; closeDirectory() takes it back. */
    val openFolderStateFlow: StateFlow<FileApp?> = _openFolderStateFlow

    fun closeDirectory() {
        _openFolderStateFlow.value = null
    }

    /**
     * A StateFlow drops a value equal to its current one, so clearFileState puts START back to let
     * the next action's states be seen.
     */
    private val _fileStateFlow = MutableStateFlow<FileState>(FileState.START)
    val fileStateFlow: StateFlow<FileState> = _fileStateFlow

    fun clearFileState() {
        _fileStateFlow.value = FileState.START
    }

    /**
     * Deletes the selection: for good when [isDeletePermanently], else into the recycle bin under
     * a free name, recorded with its original path. A favourite loses its favourite row.
     */
    fun deleteFile(isDeletePermanently: Boolean, onLoading: (() -> Unit)? = null, onSuccess: (() -> Unit)? = null, onFail: (() -> Unit)? = null) =
        forEachSelected({ DeleteFileLoading(onLoading)() }, onSuccess, { onFail?.invoke() }, mediaStore = MediaStoreState.DELETE) { file ->
            val bin = File(SingletonRecycleBinPath.getInstance().path).takeUnless { isDeletePermanently }
            // For a permanent delete the bin folder is null, so takeOff deletes without keeping a
            // copy. Otherwise the recorded path is the copy's free name in the bin.
            takeOff(file, bin) { mainRepository.insertFileDelete(file.convertToFileDelete(it)) }
        }

    /** The selected folders go the same way as files. */
    fun deleteFolder(isDeletePermanently: Boolean, onLoading: (() -> Unit)? = null, onSuccess: (() -> Unit)? = null, onFail: (() -> Unit)? = null) =
        deleteFile(isDeletePermanently, onLoading, onSuccess, onFail)

    /** Renames the selected file, keeping its extension; a name already taken fails: the user is told and the selection goes. */
    fun setName(name: String, onLoading: (() -> Unit)? = null, onSuccess: (() -> Unit)? = null, onFail: (() -> Unit)? = null) =
        forEachSelected({ setNameLoading(onLoading) }, { setNameSuccess(onSuccess) }, {
            // This runs on the main thread, because onIO calls onFail there, and the direct
            // LiveData set below needs that thread.
            context.toast(context.getString(R.string.notify_failed_folder))
            multiLiveData.value = MultiSelect.ClearAll
            setNameFailure(onFail)
        }, listSelectedFile.take(1), MediaStoreState.UPDATE) { file ->
            val old = file.convertToFile()
            // Only the base name is replaced: renaming report.pdf to notes gives notes.pdf. A name
            // without an extension, such as a folder's, is used as given.
            val target = File(old.parentFile, if (old.extension.isEmpty()) name else "$name.${old.extension}")
            // The rename never overwrites. An existing target, or renameTo returning false,
            // throws, and the failure lambda runs.
            if (target.exists() || !old.renameTo(target)) throw IOException(target.path)
            // The old and new paths are what updateMediaStore scans.
            SingletonFile.getInstance().oldFile = old
            SingletonFile.getInstance().newFile = target
            // The favourite row is keyed by path, so it is replaced with one carrying the new name
            // and path.
            if (file.favorite) {
                mainRepository.deleteFavorite(file.path)
                mainRepository.insertFavorite(file.copy(name = target.name, path = target.path))
            }
        }

    /** Writes <name>.zip of the selected files beside them; folders in the selection are refused. */
    fun compressFile(name: String, onLoading: (() -> Unit)? = null, onSuccess: (() -> Unit)? = null, onFail: (String?) -> Unit) {
        val files = listSelectedFile.map { it.convertToFile() }
        // Folders are refused before any IO. A mix of files and folders and a folders-only
        // selection get different failures, and fileStateFlow is left as it is.
        val folders = files.count { it.isDirectory }
        if (folders > 0) {
            if (folders < files.size) CompressFileAndFolderFailed(onFail, this)() else CompressFoldersFailed(onFail, this)()
            return
        }
        // Outside the folder browser SingletonPath is empty, so the zip goes next to the first
        // selected file.
        val root = SingletonPath.getInstance().path.ifEmpty { files.firstOrNull()?.parent ?: "" }
        onIO({ CompressLoading(onLoading)() }, { CompressSuccess(onSuccess)() }, { CompressCommonError(onFail, this)() }, MediaStoreState.INSERT) {
            // freePath leaves an existing zip alone: if photos.zip is taken, the new one is
            // photos(1).zip.
            val zipFile = File(freePath(File(root), File("$name.zip")))
            ZipOutputStream(zipFile.outputStream()).use { zip ->
                for (file in files) {
                    // Each entry is named by the file name alone, so the zip holds the files flat,
                    // without their folders.
                    zip.putNextEntry(ZipEntry(file.name))
                    file.inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
            // the lists that follow the insert add the zip
            SingletonListFileApp.getInstance().listFileApp = listOfNotNull(zipFile.convertToFileApp())
        }
    }

    /** Adds the selection to the favourites, or takes it off when the first file is one already. */
    fun handleFileFavorite(onLoading: (() -> Unit)? = null, onSuccess: (() -> Unit)? = null, onDeleteSuccess: (() -> Unit)? = null) {
        // This is decided once, from the first file. If it is a favourite, every selected file is
        // taken off the favourites; otherwise every one is added.
        val removed = listSelectedFile.firstOrNull()?.favorite == true
        forEachSelected({ handleFileFavoriteLoading(onLoading) }, {
            if (removed) handleFileFavoriteDeleteSuccess(onDeleteSuccess) else handleFileFavoriteSuccess(onSuccess)
        }, {}) { file ->
            if (removed) mainRepository.deleteFavorite(file.path) else mainRepository.insertFavorite(file)
            // The flag is changed on the selected objects themselves, so lists holding the same
            // objects see the change.
            file.favorite = !removed
        }
    }

    /** Moves the selection into the app's hidden folder under a free name, recorded with its original path. */
    fun hideFile(onLoading: (() -> Unit)? = null, onSuccess: (() -> Unit)? = null, onFail: (() -> Unit)? = null) =
        forEachSelected({ onLoading?.invoke() }, { notifyHideFileSuccess(onSuccess) }, { onFail?.invoke() }, mediaStore = MediaStoreState.DELETE) { file ->
            takeOff(file, File(context.filesDir, HIDDEN_FOLDER)) { path ->
                mainRepository.insertFileHide(FileHide(name = file.name, currentPath = path, originPath = file.path, size = file.size, dateModified = file.lastModified))
            }
        }

    /** What Copy or Move took from the selection, for Paste to write into the open folder. */
    val listPasteFile = arrayListOf<FileApp>()

    fun copyFile(onLoading: (() -> Unit)? = null, onSuccess: ((ArrayList<FileApp>) -> Unit)? = null, onFail: ((String?) -> Unit)? = null) =
        paste(false, false, { CopyFileLoading(onLoading)() }, { CopyFileSuccess(onSuccess, it)() }, { CopyFileFailed(onFail, it)() })

    /**
     * Folder results are turned from FileApp into Folder entries carrying a name and a path.
     */
    fun copyFolder(onLoading: (() -> Unit)? = null, onSuccess: ((ArrayList<Folder>) -> Unit)? = null, onFail: ((String?) -> Unit)? = null) =
        paste(false, true, { CopyFolderLoading(onLoading)() }, { CopyFolderSuccess(onSuccess, it.toFolders())() }, { CopyFolderFailed(onFail, it)() })

    /**
     * A move is a copy followed by deleting each source.
     */
    fun moveFile(onLoading: (() -> Unit)? = null, onSuccess: ((ArrayList<FileApp>) -> Unit)? = null, onFail: ((String?) -> Unit)? = null) =
        paste(true, false, { moveFileLoading(onLoading) }, { moveFileSuccess(onSuccess, it) }, { moveFileFailure(onFail, it) })

    fun moveFolder(onLoading: (() -> Unit)? = null, onSuccess: ((ArrayList<Folder>) -> Unit)? = null, onFail: ((String?) -> Unit)? = null) =
        paste(true, true, { moveFolderLoading(onLoading) }, { moveFolderSuccess(onSuccess, it.toFolders()) }, { moveFolderFailure(onFail, it) })

    private fun List<FileApp>.toFolders() = ArrayList(map { Folder(name = it.name, path = it.path) })

    /**
     * Copies the files (or the folders) of listPasteFile into the open folder (SingletonPath), each
     * under a free name; a move then deletes the source. Reports the pasted entries.
     */
    private fun paste(
        isMove: Boolean, folders: Boolean, onLoading: () -> Unit,
        onSuccess: (ArrayList<FileApp>) -> Unit, onFail: (Exception) -> Unit
    ) {
        val dir = File(SingletonPath.getInstance().path)
        // Only entries of the wanted kind are pasted: copyFile takes just the files of
        // listPasteFile, and copyFolder just its folders.
        val files = listPasteFile.filter { it.convertToFile().isDirectory == folders }
        // With nothing of that kind the call returns at once, with no state change and no
        // callback.
        if (files.isEmpty()) return
        val pasted = arrayListOf<FileApp>()
        // PREPARE carries the destination folder until onIO replaces it with LOADING.
        _fileStateFlow.value = FileState.PREPARE(dir.path)
        onIO(onLoading, { onSuccess(pasted) }, onFail, MediaStoreState.INSERT) {
            for (file in files) {
                val source = file.convertToFile()
                // Pasting into the source's own folder gives a copy such as a(1).txt.
                val target = File(freePath(dir, source))
                // With its default error handler, copyRecursively throws on a failure. A move
                // deletes the source only after its copy is in place, and entries pasted before a
                // failure stay.
                if (!source.copyRecursively(target) || isMove && !source.deleteRecursively()) throw IOException(source.path)
                target.convertToFileApp()?.let { pasted.add(it) }
                // The moved file's old path no longer exists, so its favourite row is removed.
                if (isMove && file.favorite) mainRepository.deleteFavorite(file.path)
            }
            // the lists that follow the insert add what was pasted
            SingletonListFileApp.getInstance().listFileApp = pasted
        }
    }

    /**
     * Unpacks the selected zip into the open folder (beside the zip outside the folder browser),
     * or into a new folder [folderName] there.
     */
    fun extractFile(folderName: String?, onLoading: (() -> Unit)? = null, onSuccess: (() -> Unit)? = null, onFail: (() -> Unit)? = null) {
        // Only the first selected file is unpacked, and with no selection nothing happens.
        val zip = listSelectedFile.firstOrNull()?.convertToFile() ?: return
        val root = File(SingletonPath.getInstance().path.ifEmpty { zip.parent ?: "" })
        // A named folder gets a free name too, so if Archive is taken the folder is Archive(1). It
        // is created by the first entry's mkdirs.
        val dir = if (folderName == null) root else File(freePath(root, File(folderName)))
        // No media store state is passed, so a successful unpack resets mediaStoreStateFlow to
        // NOTHING.
        onIO({ onLoading?.invoke() }, onSuccess, { onFail?.invoke() }) {
            ZipFile(zip).use { file ->
                for (entry in file.entries()) {
                    val target = File(dir, entry.name)
                    // A folder entry only creates its folder. A file entry creates its parent
                    // first, since entries can come in any order.
                    if (entry.isDirectory) { target.mkdirs(); continue }
                    target.parentFile?.mkdirs()
                    file.getInputStream(entry).use { input -> target.outputStream().use { input.copyTo(it) } }
                }
            }
        }
    }

    /**
     * Takes [file] off the disk, first copying it into [dir] (when given) under a free name, whose
     * path goes to [record]. A favourite loses its favourite row.
     */
    private fun takeOff(file: FileApp, dir: File?, record: (String) -> Unit) {
        val source = file.convertToFile()
        if (dir != null) {
            // The copy goes under a free name in dir, so deleting two files named a.txt leaves
            // a.txt and a(1).txt in the bin.
            val path = freePath(dir, source)
            if (source.isDirectory) moveFolderRecycleBin(source, path) else source.moveFileRecycleBin(path)
            // The record is written before the source is removed.
            record(path)
        }
        // deleteRecursively counts a source that is already gone as deleted, so this check also
        // passes when the move has removed it.
        if (!source.deleteRecursively()) throw IOException(source.path)
        if (file.favorite) mainRepository.deleteFavorite(file.path)
    }

    /** Does [work] on each of [files] (the selection) through [onIO]; SingletonListFileApp holds them after. */
    private fun forEachSelected(
        onLoading: () -> Unit, onSuccess: (() -> Unit)?, onFail: () -> Unit,
        files: List<FileApp> = listSelectedFile.toList(), mediaStore: MediaStoreState = MediaStoreState.NOTHING, work: (FileApp) -> Unit
    ) = onIO(onLoading, onSuccess, { onFail() }, mediaStore) {
        // files defaults to a copy of the selection made at call time, so taps after the call do
        // not change the work.
        files.forEach(work)
        // This is set only after every file has succeeded; after a failure the list still holds
        // the previous action's files.
        SingletonListFileApp.getInstance().listFileApp = files
    }

    /**
     * Does [work] on Dispatchers.IO, reporting on the main thread and through fileStateFlow;
     * afterwards the media store's followers (home's lists) reload, and after a success
     * mediaStoreStateFlow tells the lists what the action did ([mediaStore]).
     */
    private fun onIO(onLoading: () -> Unit, onSuccess: (() -> Unit)?, onFail: (Exception) -> Unit, mediaStore: MediaStoreState = MediaStoreState.NOTHING, work: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // StateFlow values can be set from any thread, including this IO one.
            _fileStateFlow.value = FileState.LOADING
            withContext(Dispatchers.Main) { onLoading() }
            // Catching Exception sends any failure of work down the error path. Whatever work
            // finished before the failure is kept.
            val error = try {
                work()
                null
            } catch (e: Exception) {
                Timber.e(e)
                e
            }
            // Listeners on the external files URI are notified even when work failed, because part
            // of the work may already have changed files.
            context.contentResolver.notifyChange(MediaStore.Files.getContentUri("external"), null)
            // This is set on success only, and actions that pass no state set it to NOTHING.
            if (error == null) _mediaStoreStateFlow.value = mediaStore
            _fileStateFlow.value = if (error == null) FileState.SUCCESS else FileState.ERROR(error.message)
            // The callbacks run on the main thread after both flows have been updated.
            withContext(Dispatchers.Main) { if (error == null) onSuccess?.invoke() else onFail(error) }
        }
    }

    /** The hidden files tapped in the hidden-files list. */
    val listSelectedFileHide = mutableListOf<FileHide>()

    /** The recycle bin's selection: the rows tapped, or the whole bin that Clear all stages. */
    val listSelectedFileDelete = mutableListOf<FileDelete>()

    fun onSelectFileHide(fileHide: FileHide) {
        // Toggles the same way onSelectFile does, using FileHide equality.
        if (listSelectedFileHide.remove(fileHide).not()) listSelectedFileHide.add(fileHide)
    }

    /**
     * Replaces the whole recycle-bin selection, for example with the whole bin for Clear all.
     */
    fun multiSelectFileDelete(files: ArrayList<FileDelete>) {
        listSelectedFileDelete.clear()
        listSelectedFileDelete.addAll(files)
    }

    /** Deletes the recycle bin's selection for good: the files and their rows. */
    fun deletePermanentlyFile() = forEachSelectedFileDelete { file ->
        File(file.currentPath).deleteRecursively()
        mainRepository.deleteFileDelete(file.id)
    }

    /** Puts the recycle bin's selection back at its original paths, under a free name where one is taken. */
    fun restockFile() = forEachSelectedFileDelete { file ->
        val origin = File(file.originPath)
        // freePath recreates the original folder if it is gone, and a taken name gives, for
        // example, a(1).jpg. An origin without a parent throws, and onIO reports that as a
        // failure.
        val path = freePath(origin.parentFile!!, origin)
        val source = File(file.currentPath)
        if (source.isDirectory) moveFolderRecycleBin(source, path) else source.moveFileRecycleBin(path)
        // As in takeOff, a source that is already gone counts as removed.
        if (!source.deleteRecursively()) throw IOException(source.path)
        mainRepository.deleteFileDelete(file.id)
    }

    /** Does [work] on each file of the recycle bin's selection through [onIO], and clears the selection. */
    private fun forEachSelectedFileDelete(work: (FileDelete) -> Unit) {
        val files = listSelectedFileDelete.toList()
        // The selection is emptied before the work starts, on the calling thread.
        listSelectedFileDelete.clear()
        // There are no loading, success or failure callbacks. Results show only through
        // fileStateFlow, and on success mediaStoreStateFlow goes back to NOTHING.
        onIO({}, null, {}) { files.forEach(work) }
    }

    // The file lists: select all, one day's recent files and the media store state they follow.
    val recentFileLiveDataFromDetail = MutableStateLiveData<List<FileApp>>()
    /**
     * Keeps its last value until clearMediaStoreState resets it; without that reset, a repeat of
     * the same action's value would not be emitted.
     */
    private val _mediaStoreStateFlow = MutableStateFlow<MediaStoreState>(MediaStoreState.NOTHING)
    val mediaStoreStateFlow: StateFlow<MediaStoreState> = _mediaStoreStateFlow

    fun clearMediaStoreState() {
        _mediaStoreStateFlow.value = MediaStoreState.NOTHING
    }

    /** The newest [recentSize] files of the media store, for the recent files of one day. */
    fun getRecentFileFromDetail(recentSize: Int) {
        recentFileLiveDataFromDetail.postLoading()
        viewModelScope.launch(Dispatchers.IO) { loadRecentFilesFromDetail(recentSize) }
    }

    /**
     * Scans the files the last action left in SingletonListFileApp, such as pasted copies or a new
     * zip.
     */
    fun insertMediaStore(screen: RecentlyScreen) = scanMediaStore(screen, SingletonListFileApp.getInstance().listFileApp.map { it.path })

    /**
     * Scans both the old and the new path of the last rename.
     */
    fun updateMediaStore(screen: RecentlyScreen) =
        scanMediaStore(screen, listOfNotNull(SingletonFile.getInstance().oldFile?.path, SingletonFile.getInstance().newFile?.path))

    fun removeMediaStore(screen: RecentlyScreen) = scanMediaStore(screen, SingletonListFileApp.getInstance().listFileApp.map { it.path })

    /** The media store scans the files an action touched; [screen]'s recent list reloads. */
    private fun scanMediaStore(screen: RecentlyScreen, paths: List<String>) {
        MediaScannerConnection.scanFile(context, paths.toTypedArray(), null, null)
        // The Main screen reloads its RECENT_COUNT list; any other screen reloads the
        // RECENT_DETAIL_COUNT list.
        if (screen == RecentlyScreen.Main) getRecentFile() else getRecentFileFromDetail(RECENT_DETAIL_COUNT)
    }

    companion object {
        /**
         * The cap on the home screen's recent list, applied while the cursor is read.
         */
        const val RECENT_COUNT = 20
        /**
         * How many recent files the detail list reloads after a scan.
         */
        const val RECENT_DETAIL_COUNT = 100
        /**
         * The folder name under the app's internal files folder where hidden files are moved.
         */
        const val HIDDEN_FOLDER = "hidden"

        /** [source]'s name in [dir], or "name(n).ext" with the first n not taken there. */
        fun freePath(dir: File, source: File): String {
            // Creates dir and its parents even when nothing is written there afterwards.
            dir.mkdirs()
            var target = File(dir, source.name)
            var n = 1
            while (target.exists()) {
                val ext = if (source.extension.isEmpty()) "" else ".${source.extension}"
                // The number goes before the last extension: if archive.tar.gz is taken, the
                // result is archive.tar(1).gz. If a.txt and a(1).txt are both taken, the result is
                // a(2).txt.
                target = File(dir, "${source.nameWithoutExtension}($n)$ext")
                n++
            }
            return target.path
        }
    }
}
