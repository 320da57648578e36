/*
 * Lists a Dropbox folder on the view model's scope and reports the result twice: a StateFlow goes
 * from LOADING to SUCCESS or ERROR, and a replaying SharedFlow carries the entries.
 */
package com.example.android.filemanager.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.core.examples.android.internal.api.DropboxApiWrapper
import com.dropbox.core.examples.android.internal.api.ListFolderApiResult
import com.dropbox.core.v2.files.Metadata
import com.example.android.filemanager.data.model.response.FileState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A Dropbox folder's listing: its state, then its entries (each listing is emitted, even one equal
 * to the last).
 */
class DropboxViewModel : ViewModel() {
    private val _resultApiState = MutableStateFlow<FileState>(FileState.START)
    val resultApiState: StateFlow<FileState> = _resultApiState

    /**
     * replay = 1 hands the latest listing to a collector that subscribes later, for example after
     * a screen is recreated.
     */
    private val _fileList = MutableSharedFlow<MutableList<Metadata>?>(replay = 1)
    val fileList: Flow<MutableList<Metadata>?> = _fileList

    /** Lists [path] ("" is the root); [onDone] gets the error that stopped it, or null. */
    fun listFolder(wrapper: DropboxApiWrapper, path: String, onDone: (Exception?) -> Unit) {
        viewModelScope.launch {
            _resultApiState.value = FileState.LOADING
            when (val result = wrapper.listFolders(path)) {
                is ListFolderApiResult.Success -> {
                    // Entries are emitted before the state turns SUCCESS, so a collector reacting
                    // to SUCCESS already finds the new list in the replay.
                    _fileList.emit(result.result.entries)
                    _resultApiState.value = FileState.SUCCESS
                    onDone(null)
                }
                is ListFolderApiResult.Error -> {
                    _resultApiState.value = FileState.ERROR(result.e.message)
                    // The exception itself goes to onDone, while the state keeps only its message.
                    onDone(result.e)
                }
            }
        }
    }
}
