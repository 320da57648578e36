/*
 * Passes the exception's message, which may be null, to onFail when set.
 */
package com.example.android.filemanager.viewModel

internal class CopyFileFailed(
    private val onFail: ((String?) -> Unit)?,
    private val ex: Exception,
) {
    operator fun invoke() = onFail?.invoke(ex.message)
}
