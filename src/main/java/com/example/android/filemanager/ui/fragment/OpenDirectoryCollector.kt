/*
 * Pushes a non-null emitted folder onto the fragment's folder stack, then calls closeDirectory on
 * the main view model. Null emissions are ignored.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp

import kotlinx.coroutines.flow.FlowCollector

class OpenDirectoryCollector(
    private val fragment: DetailsFolderFragment
) : FlowCollector<FileApp?> {
    override suspend fun emit(file: FileApp?) {
        if (file != null) {
            fragment.viewModel.addFolderToStack(file)
            fragment.mainViewModel.closeDirectory()
        }
    }
}
