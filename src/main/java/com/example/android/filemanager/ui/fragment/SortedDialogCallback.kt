/*
 * Hands the sort direction and sort key from a dialog, unchanged, to the fragment's
 * sortedByCallback.
 */
package com.example.android.filemanager.ui.fragment

private class SortedDialogCallback(private val fragment: ListFileFromAnalyticsFragment) :
    (Boolean, String) -> Unit {
    override fun invoke(isAscending: Boolean, sortedBy: String) {
        fragment.sortedByCallback(isAscending, sortedBy)
    }
}
