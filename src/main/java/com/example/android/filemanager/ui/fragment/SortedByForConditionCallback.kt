/*
 * Passes a sort condition string unchanged to fragment.sortedByForCondition, as a Function1
 * callback.
 */
package com.example.android.filemanager.ui.fragment

class SortedByForConditionCallback(
    private val fragment: RecentFileByDateFragment
) : Function1<String, Unit> {

    override fun invoke(condition: String) {
        fragment.sortedByForCondition(condition)
    }

}
