/*
 * Deletes a list of files on a background thread, either permanently or by moving each one into a
 * recycle-bin folder, and reports progress through optional callbacks run on the main thread. Each
 * processed entry is appended to the shared SingletonListFileApp list. In recycle-bin mode the
 * repository also loses any favorite record and gains a deletion record carrying the new path. An
 * exception stops the loop, leaving files already handled as they are, and triggers onFail instead
 * of onSuccess.
 */
package com.example.android.filemanager.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.extention.convertToFile
import com.example.android.filemanager.extention.convertToFileApp
import com.example.android.filemanager.extention.convertToFileDelete
import com.example.android.filemanager.extention.moveFileRecycleBin
import com.example.android.filemanager.utils.singleton.SingletonListFileApp
import com.example.android.filemanager.utils.singleton.SingletonPath
import com.example.android.filemanager.utils.singleton.SingletonRecycleBinPath
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.io.deleteRecursively

@HiltViewModel
class PreviewAnalyticViewModel @Inject constructor(
    private val mainRepository: Repository
) : ViewModel() {

    fun deleteFile(
        listFile: ArrayList<FileApp>,
        isDeletePermanently: Boolean,
        onLoading: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null
    ) {
        // Each callback is posted in its own main-thread launch and not awaited, so the file work
        // does not wait for onLoading to finish.
        viewModelScope.launch(Dispatchers.IO) {
            viewModelScope.launch(Dispatchers.Main) {
                onLoading?.invoke()
            }
            try {
                if (isDeletePermanently) {
                    for (file in listFile) {
                        // For a directory, only its direct children are deleted and recorded one
                        // by one before the whole tree is removed.
                        if (file.convertToFile().isDirectory) {
                            file.convertToFile().list()?.let { listPath ->
                                for (childPath in listPath) {
                                    // list() gives bare names, resolve them against the directory
                                    val childFile = File(file.convertToFile(), childPath)
                                    childFile.delete()
                                    // A child whose conversion yields null is deleted but not
                                    // added to the shared list.
                                    childFile.convertToFileApp()?.run {
                                        SingletonListFileApp.getInstance().listFileApp += this
                                    }
                                }
                            }
                            // This removes whatever the single-level child loop could not, such as
                            // non-empty subdirectories.
                            file.convertToFile().deleteRecursively()
                        } else {
                            file.convertToFile().delete()
                            SingletonListFileApp.getInstance().listFileApp += file
                        }
                    }
                } else {
                    // The shared list is cleared only in recycle-bin mode, so afterwards it holds
                    // just this call's files; permanent mode appends to whatever it already held.
                    SingletonListFileApp.getInstance().listFileApp = listOf()
                    // The bin folder must exist before createNewFile can reserve a name inside it.
                    File(SingletonRecycleBinPath.getInstance().path).mkdirs()
                    for (file in listFile) {
                        // rootPath is used only in the log line below.
                        val rootPath = if (SingletonPath.getInstance().path.isNullOrEmpty()) {
                            file.convertToFile().parentFile?.absolutePath
                        } else {
                            SingletonPath.getInstance().path
                        }
                        Timber.d("root path $rootPath -- path ${SingletonRecycleBinPath.getInstance().path} -- list ${listFile.size}")

                        var path =
                            SingletonRecycleBinPath.getInstance().path + "/" + file.convertToFile().nameWithoutExtension + "." + file.convertToFile().extension

                        var index = 1
                        // createNewFile returns false when the name is taken, so "photo.jpg"
                        // becomes "photo(1).jpg", then "photo(2).jpg", until an empty file
                        // reserves a free name.
                        while (!File(path).createNewFile()) {
                            path =
                                "${SingletonRecycleBinPath.getInstance().path}/${file.convertToFile().nameWithoutExtension}(${index}).${file.convertToFile().extension}"
                            index++
                        }
                        // The source is moved onto the reserved path, and then the original is
                        // deleted.
                        file.convertToFile().moveFileRecycleBin(path)
                        file.convertToFile().delete()

                        if (file.favorite) {
                            //xoá khoỏi danh sách yêu thích
                            mainRepository.deleteFavorite(file.path)
                        }

                        //chuyển vào thùng rác
                        file.convertToFileDelete(path).let {
                            // The deletion record stores the bin path picked above.
                            mainRepository.insertFileDelete(it)
                        }

                        SingletonListFileApp.getInstance().listFileApp += file
                    }
                }
                // Success is posted only when every file finished without throwing.
                viewModelScope.launch(Dispatchers.Main) {
                    onSuccess?.invoke()
                }
            } catch (e: Exception) {
                viewModelScope.launch(Dispatchers.Main) {
                    onFail?.invoke()
                }
            }
        }
    }
}
