/*
 * Turns the dialog's result into a call on the fragment, passing the Boolean and the name through
 * unchanged.
 */
package com.example.android.filemanager.ui.fragment

class CreateFolderNameCallback(
    private val fragment: DetailsFolderFragment
) : (Boolean, String) -> Unit {
    override fun invoke(action: Boolean, fileName: String) {
        fragment.setNameFolder(action = action, nameFolder = fileName)
    }
}
