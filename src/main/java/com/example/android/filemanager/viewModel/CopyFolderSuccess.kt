/*
 * Passes the stored listFolder to onSuccess when set; without a callback, invoke returns null.
 */
package com.example.android.filemanager.viewModel

import com.example.android.filemanager.data.model.entity.Folder

internal class CopyFolderSuccess(
    private val onSuccess: ((ArrayList<Folder>) -> Unit)?,
    private val listFolder: ArrayList<Folder>
) {
    operator fun invoke() = onSuccess?.invoke(listFolder)
}
