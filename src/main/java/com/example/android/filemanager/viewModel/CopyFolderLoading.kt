/*
 * Calls onLoading when present; otherwise invoke does nothing and yields null.
 */
package com.example.android.filemanager.viewModel

internal class CopyFolderLoading(
    private val onLoading: (() -> Unit)?
) {
    operator fun invoke() = onLoading?.invoke()
}
