/*
 * Runs onSuccess if supplied; with a null callback, invoke returns null.
 */
package com.example.android.filemanager.viewModel

internal class CompressSuccess(
    private val onSuccess: (() -> Unit)?
) {
    operator fun invoke() = onSuccess?.invoke()
}
