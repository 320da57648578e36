package com.example.android.filemanager.viewModel

/**
 * onDeleteSuccess is optional; when null, this call does nothing.
 */
internal fun MainViewModel.handleFileFavoriteDeleteSuccess(onDeleteSuccess: (() -> Unit)? = null) {
    onDeleteSuccess?.invoke()
}
