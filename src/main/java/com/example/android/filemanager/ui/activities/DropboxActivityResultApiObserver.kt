package com.example.android.filemanager.ui.activities

/**
 * fetch data from viewModel
 * data status
 * data list file
 */
suspend fun DropboxActivity.observeResultApiState() {
    // Suspends the caller for as long as resultApiState keeps emitting.
    dropboxViewModel.resultApiState.collect(
        DropboxActivityFileStateCollector(this)
    )
}
