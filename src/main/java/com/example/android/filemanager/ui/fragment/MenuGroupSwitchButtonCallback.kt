/*
 * Function object that hands each Boolean switch state to MainFragment.onSwitchButton and returns
 * Unit.
 */
package com.example.android.filemanager.ui.fragment

internal class MenuGroupSwitchButtonCallback(private val fragment: MainFragment) : Function1<Boolean, Unit> {
    override fun invoke(isChange: Boolean) {
        fragment.onSwitchButton(isChange)
    }
}
