/*
 * Named adapter that passes SortedDialog's (agree, condition) result on to
 * RecentFileByDateFragment.sortedByCallback.
 */
package com.example.android.filemanager.ui.fragment

class RecentFileByDateSortedDialogCallback(
    private val fragment: RecentFileByDateFragment
) : Function2<Boolean, String, Unit> {

    /**
     * Passes the dialog result unchanged to the fragment's sortedByCallback.
     */
    override fun invoke(isAgree: Boolean, condition: String) {
        fragment.sortedByCallback(isAgree, condition)
    }

}
