/*
 * Function object that hands each menu name to MainFragment.openMenu and returns Unit.
 */
package com.example.android.filemanager.ui.fragment

internal class MenuGroupOpenMenuCallback(private val fragment: MainFragment) : Function1<String, Unit> {
    override fun invoke(menuName: String) {
        fragment.openMenu(menuName)
    }
}
