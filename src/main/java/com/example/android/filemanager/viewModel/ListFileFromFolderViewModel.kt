/*
 * Lists a folder's direct entries on a background IO coroutine, turns each into a FileApp and
 * keeps only those whose media kind matches the requested pager type. The result or the failure is
 * published through listFileLiveData, which callers observe after calling getListFile.
 */
package com.example.android.filemanager.viewModel

import androidx.lifecycle.viewModelScope
import com.example.android.filemanager.base.BaseViewModel
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.PagerType
import com.example.android.filemanager.data.model.liveData.MutableStateLiveData
import com.example.android.filemanager.extention.convertToFileApp
import com.example.android.filemanager.extention.isAudio
import com.example.android.filemanager.extention.isImage
import com.example.android.filemanager.extention.isVideo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ListFileFromFolderViewModel : BaseViewModel() {
    var listFileLiveData =
        MutableStateLiveData<ArrayList<FileApp>>()

    fun getListFile(path: String, type: PagerType) {
        // Directory listing blocks, so it runs on the IO dispatcher, and the view model's scope
        // ends it with the view model.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val listFiles: ArrayList<FileApp> = ArrayList()
                // A path that is not a readable directory gives null here, so an empty list is
                // posted as success.
                File(path).listFiles()?.forEach { file ->
                    val fileApp = file.convertToFileApp()
                    // Any other pager type matches nothing, giving an empty list.
                    when (type) {
                        PagerType.IMAGE -> if (fileApp != null && fileApp.isImage()) {
                            listFiles.add(fileApp)
                        }
                        PagerType.MUSIC -> if (fileApp != null && fileApp.isAudio()) {
                            listFiles.add(fileApp)
                        }
                        PagerType.VIDEO -> if (fileApp != null && fileApp.isVideo()) {
                            listFiles.add(fileApp)
                        }
                        else -> {}
                    }
                }
                listFileLiveData.postSuccess(listFiles)
            } catch (e: Exception) {
                // The exception message may be null.
                listFileLiveData.postError(e.message)
            }
        }
    }
}
