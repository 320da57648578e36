/*
 * Zip files reach the UI only through listFileZipLiveData, which getListFileZip passes to
 * loadMediaFiles along with a predicate. This class starts no load on its own.
 */
package com.example.android.filemanager.viewModel

import android.content.Context
import com.example.android.filemanager.base.BaseViewModel
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.liveData.MutableStateLiveData
import com.example.android.filemanager.extention.isZip
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The .zip files of the shared storage, as the media store lists them. */
@HiltViewModel
class ZipFileViewModel @Inject constructor(@ApplicationContext private val context: Context) : BaseViewModel() {
    val listFileZipLiveData = MutableStateLiveData<List<FileApp>>()

    /**
     * The predicate keeps an item only when isZip holds for it.
     */
    fun getListFileZip() = loadMediaFiles(context, listFileZipLiveData) { it.isZip() }
}
