/*
 * Backs the hidden-files screen. getAllFile streams the repository's hidden-file rows into
 * fileHideStateFlow, and the other methods restore, delete or rename hidden entries on disk while
 * keeping those rows in step. Work runs on Dispatchers.IO inside viewModelScope. Restore and
 * rename post their callbacks to Dispatchers.Main once the disk and repository steps are done.
 */
package com.example.android.filemanager.viewModel

import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.android.filemanager.data.model.entity.FileHide
import com.example.android.filemanager.data.model.response.FileHideState
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.extention.convertToFile
import com.example.android.filemanager.extention.moveFileRecycleBin
import com.example.android.filemanager.extention.moveFolderRecycleBin
import com.example.android.filemanager.utils.singleton.SingletonFile
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class HideFileViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val myTag = "HideFileViewModel"

    /**
     * Starts as an empty success, so collectors see an empty list before the first query; only
     * getAllFile and clearAll write it.
     */
    private val _fileHideStateFlow = MutableStateFlow<FileHideState>(FileHideState.Success(listOf()))
    val fileHideStateFlow: StateFlow<FileHideState> = _fileHideStateFlow

    fun getAllFile(){
        viewModelScope.launch (Dispatchers.IO) {
            // A failing query is logged and replaced by an empty list, so the state becomes an
            // empty success instead of an error.
            repository.getAllFileHide().catch {
                Timber.tag(myTag).e("get file delete failed: ${it.message}")
                emit(listOf())
            }.collect {
                _fileHideStateFlow.value = FileHideState.Success(it)
            }
        }
    }

    fun unHideFile(listSelected: ArrayList<FileHide>, onSuccess:() -> Unit, onFail:() -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                Timber.d("list selected $listSelected")
                // a copy: the screen clears its selection when the first row goes from the table
                for (fileHide in listSelected.toList()){
                    var index = 1
                    var path = fileHide.originPath
                    // The original folder may be gone since: it is made again first.
                    File(path).parentFile?.mkdirs()
                    if(File(fileHide.currentPath).isDirectory){
                        // mkdir fails while the name is taken, so the loop claims the first free
                        // folder name: if /a/dir exists it tries /a/dir(1), then /a/dir(2).
                        while (!(File(path).mkdir())) {
                            path = "${fileHide.originPath}($index)"
                            index++
                        }
                        // The hidden copy is removed only after moveFolderRecycleBin returns; if
                        // it throws, that copy and its row stay.
                        moveFolderRecycleBin(File(fileHide.currentPath), path)
                        File(fileHide.currentPath).deleteRecursively()
                    } else {
                        // createNewFile claims the name only if it is free, and on a clash the
                        // suffix goes before the extension, so /a/photo.jpg becomes
                        // /a/photo(1).jpg, then /a/photo(2).jpg.
                        while (!File(path).createNewFile()){
                            path = "${File(fileHide.originPath).parentFile?.path}/${File(fileHide.originPath).nameWithoutExtension}" +
                                    "($index).${File(fileHide.originPath).extension}"
                            index++
                        }

                        File(fileHide.currentPath).moveFileRecycleBin(path)
                        File(fileHide.currentPath).delete()
                    }
                    // The row is dropped only after its file is back, so an exception mid-list
                    // leaves the remaining entries hidden and listed, and onFail fires once.
                    repository.deleteFileHide(fileHide.id)
                }
                viewModelScope.launch(Dispatchers.Main) { onSuccess.invoke() }
            } catch (e : Exception){
                viewModelScope.launch(Dispatchers.Main) {
                    onFail.invoke()
                }
            }
        }
    }

    fun clearAll(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.clearAll()
            // The state is reset directly rather than waiting for getAllFile to query again.
            _fileHideStateFlow.value = FileHideState.Success(listOf())
        }
    }



    fun deleteFileHide(listSelected: ArrayList<FileHide>, onSuccess:() -> Unit, onFail:() -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // a copy: the screen clears its selection when the first row goes from the table
                for (fileHide in listSelected.toList()){
                    repository.deleteFileHide(fileHide.id)
                    File(fileHide.currentPath).deleteRecursively()
                    onSuccess.invoke()
                }
            } catch (e: Exception) {
                viewModelScope.launch(Dispatchers.Main) { onFail.invoke() }
            }
        }
    }


    fun setName(newName: String, fileHide: FileHide, onLoading: (() -> Unit)? = null, onSuccess: (() -> Unit)? = null, onFail: (() -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO){
            try {
                // The new name keeps the old extension: renaming x.txt to y gives y.txt, while a
                // file without an extension takes the bare name.
                val extension = fileHide.convertToFile().extension
                val fileNewPath: String = if (extension.isEmpty()) {
                    "${(fileHide.convertToFile().parentFile)?.path}/$newName"
                } else {
                    "${(fileHide.convertToFile().parentFile)?.path}/$newName.$extension"
                }
                Timber.d("TAG345 rename $fileNewPath -- ${Environment.getExternalStorageDirectory()}")
                // a name already taken, or a rename that fails, is a failure: nothing is recorded
                if (File(fileNewPath).exists() || !fileHide.convertToFile().renameTo(File(fileNewPath))) throw IOException(fileNewPath)
                // Old and new files are recorded in SingletonFile only after the rename on disk
                // has succeeded.
                SingletonFile.getInstance().newFile = File(fileNewPath)
                SingletonFile.getInstance().oldFile = fileHide.convertToFile()

                fileHide.apply {
                    name = if(extension.isEmpty()){
                        newName
                    } else {
                        "$newName.$extension"
                    }
                    currentPath = fileNewPath
                    // originPath keeps its folder and takes the new name, e.g. /s/x.txt becomes
                    // /s/y.txt, so a later unHideFile restores it under that name.
                    originPath = if(extension.isEmpty()){
                        fileHide.originPath.substringBeforeLast("/") + "/$newName"
                    } else {
                        fileHide.originPath.substringBeforeLast("/") + "/$newName.$extension"
                    }
                }
                // Written after the disk rename, so the stored currentPath points at the renamed
                // file.
                repository.updateFileHide(fileHide)

                viewModelScope.launch(Dispatchers.Main){ onSuccess?.invoke() }
            } catch (e: Exception) {
                viewModelScope.launch(Dispatchers.Main) { onFail?.invoke() }
            }
        }
    }



}
