package com.example.android.filemanager.ui.fragment

/**
 * Does the same forwarding as InitMenuOpenMenuCallback; keep both calling openMenu.
 */
internal class MenuGroupOpenMenuCallback(private val fragment: MainFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.openMenu(p1)
    }
}
