/*
 * Looks up the common error string through the model's context and passes it to onFail when set.
 */
package com.example.android.filemanager.viewModel

import com.example.android.filemanager.R

internal class CompressCommonError(
    private val onFail: ((String) -> Unit)?,
    private val model: MainViewModel,
) {
    operator fun invoke() {
        onFail?.invoke(model.context.getString(R.string.common_error))
    }
}
