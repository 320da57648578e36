/*
 * Function object that hands each Boolean switch state to MainFragment.onSwitchButtonHidden and
 * returns Unit.
 */
package com.example.android.filemanager.ui.fragment

internal class MenuGroupSwitchButtonHiddenCallback(private val fragment: MainFragment) : Function1<Boolean, Unit> {
    override fun invoke(isChange: Boolean) {
        fragment.onSwitchButtonHidden(isChange)
    }
}
