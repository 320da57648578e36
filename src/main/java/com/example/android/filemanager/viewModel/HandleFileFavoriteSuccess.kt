/*
 * Runs the optional onSuccess callback; when it is null, nothing happens.
 */
package com.example.android.filemanager.viewModel

internal fun MainViewModel.handleFileFavoriteSuccess(onSuccess: (() -> Unit)? = null) {
    onSuccess?.invoke()
}
