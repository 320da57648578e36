/*
 * Reacts to the create-folder flag by opening a naming dialog whose result goes back to the
 * fragment through CreateFolderNameCallback.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.R
import com.example.android.filemanager.ui.dialog.ZipFileDialog

import kotlinx.coroutines.flow.FlowCollector

class CreateFolderStateCollector(
    private val fragment: DetailsFolderFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            val name = fragment.getString(R.string.create_folder)
            ZipFileDialog(
                name,
                CreateFolderNameCallback(fragment = fragment)
            ).show(fragment.childFragmentManager, "DIALOG_CREATE_FOLDER")
            // Sets the flag back to false once the dialog is shown. A false value does nothing
            // above.
            fragment.mainViewModel.createFolder(false)
        }
    }
}
