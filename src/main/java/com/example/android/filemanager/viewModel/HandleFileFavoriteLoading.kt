/*
 * Runs the optional onLoading callback; when it is null, nothing happens.
 */
package com.example.android.filemanager.viewModel

internal fun MainViewModel.handleFileFavoriteLoading(onLoading: (() -> Unit)? = null) {
    onLoading?.invoke()
}
