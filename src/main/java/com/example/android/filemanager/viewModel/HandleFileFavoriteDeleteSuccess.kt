package com.example.android.filemanager.viewModel

/**
 * onDeleteSucces is optional; when null, this call does nothing.
 */
internal fun MainViewModel.handleFileFavoriteDeleteSuccess(onDeleteSucces: (() -> Unit)? = null) {
    onDeleteSucces?.invoke()
}
