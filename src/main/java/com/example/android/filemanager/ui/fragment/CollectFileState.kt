package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.response.FileState
import timber.log.Timber

/**
 * Only SUCCESS resets file state and data, and loads the list again; START, PREPARE, LOADING and
 * ERROR are just logged, so their state stays in the view model.
 */
suspend fun ListFileFromAnalyticsFragment.collectFileState() {
    mainViewModel.fileStateFlow.collect{
        when (it) {
            is FileState.START -> {
                Timber.tag(myTag).d("FileState.START")
            }

            is FileState.PREPARE -> {
                Timber.tag(myTag).d("FileState.PREPARE")
            }

            is FileState.LOADING -> {
                Timber.tag(myTag).d("FileState.LOADING")
            }

            is FileState.SUCCESS -> {
                Timber.tag(myTag).d("FileState.SUCCESS")
                mainViewModel.clearFileState()
                mainViewModel.clearData()
                initData()
            }

            is FileState.ERROR -> {
                Timber.tag(myTag).d("FileState.ERROR")
            }
        }
    }
}
