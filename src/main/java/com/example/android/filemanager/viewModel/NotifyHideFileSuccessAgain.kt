/*
 * Runs the optional onSuccess callback; when it is null, nothing happens.
 */
package com.example.android.filemanager.viewModel

internal fun MainViewModel.notifyHideFileSuccessAgain(onSuccess: (() -> Unit)? = null) {
    onSuccess?.invoke()
}
