/*
 * Fetches the zip file-and-folder notice through the model's context and passes it to onFail when
 * non-null.
 */
package com.example.android.filemanager.viewModel

import com.example.android.filemanager.R

internal class CompressFileAndFolderFailed(
    private val onFail: ((String) -> Unit)?,
    private val model: MainViewModel,
) {
    operator fun invoke() {
        onFail?.invoke(model.context.getString(R.string.notify_zip_file_and_folder))
    }
}
