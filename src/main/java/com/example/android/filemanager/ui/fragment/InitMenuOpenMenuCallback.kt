/*
 * Adapts MainFragment.openMenu into a String-to-Unit function, passing each menu name through
 * unchanged.
 */
package com.example.android.filemanager.ui.fragment

internal class InitMenuOpenMenuCallback(
    private val fragment: MainFragment
) : Function1<String, Unit> {
    override fun invoke(menuName: String) =
        fragment.openMenu(menuName)
}
