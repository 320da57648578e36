/*
 * Sends a multi-select option to observers through multiLiveData. Every option other than ClearAll
 * is always posted. A ClearAll is dropped when there is nothing selected to clear, judged by the
 * file, app, folder and account selection LiveData values in that order. postValue delivers the
 * value to observers on the main thread later, not at once.
 */
package com.example.android.filemanager.viewModel

import com.example.android.filemanager.data.model.response.MultiSelect

import timber.log.Timber

fun MainViewModel.dispatchMultiSelect(optionSelect: MultiSelect) {
    if (optionSelect == MultiSelect.ClearAll) {
        Timber.d("vao set multiselect")
        // ClearAll is only posted when at least one selection list is non-empty or unset
        if (selectedFileLiveData.value?.isEmpty() == true) {
            if (selectedAppLiveData.value?.isEmpty() == true) {
                if (selectedFolderLiveData.value?.isEmpty() == true) {
                    if (selectedAccountLiveData.value?.isEmpty() == true) {
                        // Reached only when all four values are set and empty, so observers get no
                        // ClearAll event.
                        return
                    } else {
                        Timber.d("vao set multiselect 11111")
                        multiLiveData.postValue(optionSelect)
                    }
                } else {
                    Timber.d("vao set multiselect 11111")
                    multiLiveData.postValue(optionSelect)
                }
            } else {
                Timber.d("vao set multiselect 11111")
                multiLiveData.postValue(optionSelect)
            }
        } else {
            Timber.d("vao set multiselect 11111")
            multiLiveData.postValue(optionSelect)
        }
    } else {
        Timber.d("vao set multiselect 2222")
        // All other options are posted without checking the selections.
        multiLiveData.postValue(optionSelect)
    }
}
