/*
 * Collects file-operation states for RecentFileByDateFragment and logs each one under the
 * fragment's tag. The two terminal states reset the view model's file state and data, while the
 * states before them leave the screen untouched.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.response.FileState

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/**
 * Holds only the fragment, and reads its view model afresh on each emission.
 */
class RecentFileByDateFileStateCollector (
    private val fragment: RecentFileByDateFragment
): FlowCollector<FileState> {

    /**
     * START, PREPARE and LOADING only log. SUCCESS and ERROR both clear the file state and the
     * data, so both outcomes get the same cleanup.
     */
    override suspend fun emit(value: FileState) {
        // The when is a statement, so any FileState not matched here falls through with no action.
        when(value){
            is FileState.START -> {
                Timber.tag(fragment.myTag).d("FileState.START")
            }
            is FileState.PREPARE -> {
                Timber.tag(fragment.myTag).d("FileState.PREPARE")
            }
            is FileState.LOADING -> {
                Timber.tag(fragment.myTag).d("FileState.LOADING")
            }
            is FileState.SUCCESS -> {
                Timber.tag(fragment.myTag).d("FileState.SUCCESS")
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
            }
            is FileState.ERROR -> {
                Timber.tag(fragment.myTag).d("FileState.ERROR")
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
            }
        }
    }

}
