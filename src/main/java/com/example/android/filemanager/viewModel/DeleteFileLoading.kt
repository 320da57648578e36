/*
 * Calls onLoading when given; otherwise invoke skips it and yields null.
 */
package com.example.android.filemanager.viewModel

internal class DeleteFileLoading(
    private val onLoading: (() -> Unit)?
) {
    operator fun invoke() = onLoading?.invoke()
}
