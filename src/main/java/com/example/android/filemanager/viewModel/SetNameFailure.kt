/*
 * Calls the optional failure callback with no arguments, or does nothing if the callback is null.
 */
package com.example.android.filemanager.viewModel

fun setNameFailure(onFail: (() -> Unit)?) {
    onFail?.invoke()
}
