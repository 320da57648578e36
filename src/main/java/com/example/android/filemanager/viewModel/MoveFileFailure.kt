/*
 * Forwards the exception's message, possibly null, to onFail when it is given.
 */
package com.example.android.filemanager.viewModel

internal fun MainViewModel.moveFileFailure(onFail: ((String?) -> Unit)? = null, ex: Exception) {
    onFail?.invoke(ex.message)
}
