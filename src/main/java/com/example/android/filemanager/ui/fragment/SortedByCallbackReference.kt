/*
 * Wraps the fragment's sortedByCallback as a (Boolean, String) function value and passes both
 * arguments through unchanged.
 */
package com.example.android.filemanager.ui.fragment

internal class SortedByCallbackReference(
    private val fragment: DocumentFragment
) : (Boolean, String) -> Unit {
    override fun invoke(sorted: Boolean, by: String) {
        fragment.sortedByCallback(sorted, by)
    }
}
