/*
 * Runs onLoading if supplied; with a null callback, invoke returns null.
 */
package com.example.android.filemanager.viewModel

internal class CompressLoading(
    private val onLoading: (() -> Unit)?
) {
    operator fun invoke() = onLoading?.invoke()
}
