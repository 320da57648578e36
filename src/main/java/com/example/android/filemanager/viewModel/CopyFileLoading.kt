/*
 * Runs onLoading if supplied; with no callback, invoke just returns null.
 */
package com.example.android.filemanager.viewModel

internal class CopyFileLoading(
    private val onLoading: (() -> Unit)?
) {
    operator fun invoke() = onLoading?.invoke()
}
