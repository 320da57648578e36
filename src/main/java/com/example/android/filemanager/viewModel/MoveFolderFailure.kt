/*
 * Passes the exception's message, possibly null, to the optional failure callback, or does nothing
 * if the callback is null.
 */
package com.example.android.filemanager.viewModel

fun moveFolderFailure(onFail: ((String?) -> Unit)?, ex: Exception) {
    onFail?.invoke(ex.message)
}
