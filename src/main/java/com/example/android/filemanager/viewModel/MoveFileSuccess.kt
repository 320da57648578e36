/*
 * Hands the moved-file list to onSuccess unchanged; nothing happens when onSuccess is null.
 */
package com.example.android.filemanager.viewModel

import com.example.android.filemanager.data.model.entity.FileApp

internal fun MainViewModel.moveFileSuccess(
    onSuccess: ((ArrayList<FileApp>) -> Unit)? = null,
    listFileApp: ArrayList<FileApp>
) {
    onSuccess?.invoke(listFileApp)
}
