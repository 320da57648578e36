/*
 * Forwards the exception's possibly null message to onFail, if onFail is set.
 */
package com.example.android.filemanager.viewModel

internal class CopyFolderFailed(
    private val onFail: ((String?) -> Unit)?,
    private val ex: Exception
) {
    operator fun invoke() = onFail?.invoke(ex.message)
}
