/*
 * Calls the optional success callback with no arguments, or does nothing if the callback is null.
 */
package com.example.android.filemanager.viewModel

fun setNameSuccess(onSuccess: (() -> Unit)?) {
    onSuccess?.invoke()
}
