/*
 * Suspends while collecting the create-folder flow, handing each value to
 * CreateFolderStateCollector.
 */
package com.example.android.filemanager.ui.fragment

suspend fun DetailsFolderFragment.collectCreateFolderState() {
    mainViewModel.createFolderStateFlow.collect(CreateFolderStateCollector(this))
}
