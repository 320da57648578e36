/*
 * Hands the given folder list to the optional success callback, or does nothing if the callback is
 * null.
 */
package com.example.android.filemanager.viewModel

import com.example.android.filemanager.data.model.entity.Folder

fun moveFolderSuccess(onSuccess: ((ArrayList<Folder>) -> Unit)?, list: ArrayList<Folder>) {
    onSuccess?.invoke(list)
}
