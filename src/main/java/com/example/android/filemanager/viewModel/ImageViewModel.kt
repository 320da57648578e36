/*
 * Loads images through a media-store helper. The helper queries the given collection sorted by
 * modification date, drops rows whose file is gone, and builds each entry from the row's own
 * columns rather than from the file.
 */
package com.example.android.filemanager.viewModel

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import com.example.android.filemanager.base.BaseViewModel
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.liveData.MutableStateLiveData
import com.example.android.filemanager.extention.getLongValue
import com.example.android.filemanager.extention.getStringValue
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The images of the shared storage, newest first, as the media store lists them. */
@HiltViewModel
class ImageViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
) : BaseViewModel() {
    var listImageLiveData = MutableStateLiveData<ArrayList<FileApp>>()

    fun getImage() = queryMedia(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, listImageLiveData)
}

/** Posts the rows of [uri] whose files still exist, newest first, to [liveData]. */
internal fun BaseViewModel.queryMedia(context: Context, uri: Uri, liveData: MutableStateLiveData<ArrayList<FileApp>>) {
    // Loading is posted before the IO work starts.
    liveData.postLoading()
    viewModelScope.launch(Dispatchers.IO) {
        try {
            val files = arrayListOf<FileApp>()
            // DATA gives the path used both to check the file and to fill the entry. DATE_MODIFIED
            // is both the sort key and the entry's date.
            val projection = arrayOf(
                MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED
            )
            // The provider sorts the rows newest first, and the list keeps the cursor's order.
            context.contentResolver.query(uri, projection, null, null, "${MediaStore.MediaColumns.DATE_MODIFIED} DESC")?.use {
                while (it.moveToNext()) {
                    val path = it.getStringValue(MediaStore.MediaColumns.DATA)
                    // A row can outlive its file, and such rows are skipped before any other
                    // column is read.
                    if (!File(path).isFile) continue
                    // A null MIME type becomes an empty text instead of staying null; the same
                    // value fills two FileApp fields.
                    val type = it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)).orEmpty()
                    // When there is no display name, the file's own name is used.
                    files.add(
                        FileApp(
                            it.getLongValue(MediaStore.MediaColumns._ID),
                            it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)) ?: File(path).name,
                            path,
                            type,
                            it.getLongValue(MediaStore.MediaColumns.SIZE),
                            // DATE_MODIFIED is in seconds, FileApp's dates in milliseconds
                            it.getLongValue(MediaStore.MediaColumns.DATE_MODIFIED) * 1000,
                            type
                        )
                    )
                }
            }
            liveData.postSuccess(files)
        } catch (e: Exception) {
            // Any exception, such as getColumnIndexOrThrow not finding a column, becomes an error
            // state with its message.
            liveData.postError(e.message)
        }
    }
}
