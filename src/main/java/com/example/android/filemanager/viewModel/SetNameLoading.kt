/*
 * Calls the optional loading callback with no arguments, or does nothing if the callback is null.
 */
package com.example.android.filemanager.viewModel

fun setNameLoading(onLoading: (() -> Unit)?) {
    onLoading?.invoke()
}
