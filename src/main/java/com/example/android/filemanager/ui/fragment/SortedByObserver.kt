/*
 * Passes each emitted sort condition string to the fragment's sortedByForCondition.
 */
package com.example.android.filemanager.ui.fragment

class SortedByObserver(
    private val fragment: DetailsFolderFragment
) : (String) -> Unit {
    override fun invoke(condition: String) {
        fragment.sortedByForCondition(condition = condition)
    }
}
