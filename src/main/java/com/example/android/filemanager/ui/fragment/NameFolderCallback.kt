/*
 * Forwarding like CreateFolderNameCallback: it passes the Boolean and the name unchanged to
 * setNameFolder.
 */
package com.example.android.filemanager.ui.fragment

class NameFolderCallback(
    private val fragment: DetailsFolderFragment
) : (Boolean, String) -> Unit {
    override fun invoke(action: Boolean, nameFolder: String) {
        fragment.setNameFolder(action = action, nameFolder = nameFolder)
    }
}
