/*
 * Passes the stored listPastFile to onSuccess when set; invoke returns null if no callback exists.
 */
package com.example.android.filemanager.viewModel

import com.example.android.filemanager.data.model.entity.FileApp

internal class CopyFileSuccess(
    private val onSuccess: ((ArrayList<FileApp>) -> Unit)?,
    private val listPastFile: ArrayList<FileApp>
) {
    operator fun invoke() = onSuccess?.invoke(listPastFile)
}
