/*
 * Holds the recycle-bin listing for observers as a StateFlow that starts as an empty Success list.
 * getAllFile collects the repository's deleted-file flow on the IO dispatcher and publishes each
 * emission, while clearAll asks the repository to clear and then publishes an empty list. Both run
 * in viewModelScope, so their work ends when the ViewModel is cleared.
 */
package com.example.android.filemanager.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.android.filemanager.data.model.response.FileDeleteState
import com.example.android.filemanager.data.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import timber.log.Timber

@HiltViewModel
class RecycleBinViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {
    private val myTag = "RecycleBinViewModel"

    /**
     * Starting with Success(empty) gives collectors a value immediately; no other state type is
     * assigned here.
     */
    private val _fileDeleteStateFlow = MutableStateFlow<FileDeleteState>(FileDeleteState.Success(emptyList()))
    val fileDeleteStateFlow : StateFlow<FileDeleteState>
        get() = _fileDeleteStateFlow

    fun getAllFile() {
        viewModelScope.launch (Dispatchers.IO) {
            repository.getAllFileDelete()
                .catch {
                    Timber.tag(myTag).e("get file delete failed: ${it.message}")
                    // After logging, an empty list is emitted so the UI shows an empty bin instead
                    // of the failure propagating.
                    emit(emptyList())
                }
                .collect {
                    _fileDeleteStateFlow.value = FileDeleteState.Success(it)
                }
        }
    }

    fun clearAll() {
        viewModelScope.launch (Dispatchers.IO) {
            repository.clearAll()
            // Set after repository.clearAll() returns, so observers see an empty bin without
            // waiting for a new emission.
            _fileDeleteStateFlow.value = FileDeleteState.Success(emptyList())
        }
    }
}
