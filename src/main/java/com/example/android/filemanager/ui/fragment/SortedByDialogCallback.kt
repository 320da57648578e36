/*
 * Forwards the sort dialog's Boolean result and its condition string unchanged to the fragment's
 * sortedByCallback.
 */
package com.example.android.filemanager.ui.fragment

class SortedByDialogCallback(
    private val fragment: DetailsFolderFragment
) : (Boolean, String) -> Unit {
    override fun invoke(action: Boolean, condition: String) {
        fragment.sortedByCallback(action = action, condition = condition)
    }
}
