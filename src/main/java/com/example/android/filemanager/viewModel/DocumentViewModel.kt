/*
 * Loads documents by querying the media store's whole external files table for paths only and
 * passing the files through a predicate. The helper is an extension on BaseViewModel so that it
 * can launch in that view model's scope.
 */
package com.example.android.filemanager.viewModel

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import com.example.android.filemanager.base.BaseViewModel
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.liveData.MutableStateLiveData
import com.example.android.filemanager.extention.convertToFileApp
import com.example.android.filemanager.extention.getStringValue
import com.example.android.filemanager.extention.isPdf
import com.example.android.filemanager.extention.isPptx
import com.example.android.filemanager.extention.isTxt
import com.example.android.filemanager.extention.isXlsx
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The documents of the shared storage (pdf, txt, xls/xlsx, ppt/pptx), as the media store lists them. */
@HiltViewModel
class DocumentViewModel @Inject constructor(@ApplicationContext private val context: Context) : BaseViewModel() {
    val listFileDocumentLiveData = MutableStateLiveData<List<FileApp>>()

    /**
     * A file counts as a document when any of the four type checks accepts it.
     */
    fun getListFileDocument() = loadMediaFiles(context, listFileDocumentLiveData) { it.isPdf() || it.isTxt() || it.isXlsx() || it.isPptx() }
}

/** Posts the media store's files that [accept] takes, newest first, to [liveData]. */
internal fun BaseViewModel.loadMediaFiles(context: Context, liveData: MutableStateLiveData<List<FileApp>>, accept: (FileApp) -> Boolean) {
    liveData.postLoading()
    viewModelScope.launch(Dispatchers.IO) {
        try {
            val files = mutableListOf<FileApp>()
            val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
            // Only the DATA column is requested; the rest of each entry comes from
            // convertToFileApp working on the file itself.
            context.contentResolver.query(MediaStore.Files.getContentUri("external"), projection, null, null, null)?.use { c ->
                while (c.moveToNext()) {
                    // Rows whose path is not an existing file, such as folders or deleted files,
                    // and hidden names are skipped before any conversion.
                    File(c.getStringValue(MediaStore.Files.FileColumns.DATA)).takeIf { it.isFile && !it.name.startsWith(".") }
                        ?.convertToFileApp()?.takeIf(accept)?.let(files::add)
                }
            }
            // Sorting happens after filtering, by lastModified with the newest first.
            liveData.postSuccess(files.sortedByDescending { it.lastModified })
        } catch (e: Exception) {
            // Any exception during the query or the conversion becomes an error state with its
            // message.
            liveData.postError(e.message)
        }
    }
}
