/*
 * Collects the open-folder flow, passing each emitted file to OpenDirectoryCollector.
 */
package com.example.android.filemanager.ui.fragment

suspend fun DetailsFolderFragment.collectOpenDirectory() {
    mainViewModel.openFolderStateFlow.collect(OpenDirectoryCollector(this))
}
