/*
 * Switches the bottom menu between its panels. At most one panel is visible, chosen by index, and
 * the whole menu hides when the index is negative.
 */
package com.example.android.filemanager.extention

import androidx.core.view.isVisible
import com.example.android.filemanager.databinding.ViewBottomMenuBinding
import com.example.android.filemanager.utils.singleton.SingletonMenu

/** Shows the menu of [type] (SingletonMenu's by default), menus in the order of Constants.MENU_*; -1 hides them all. */
fun ViewBottomMenuBinding.show(type: Int = SingletonMenu.getInstance().type) {
    // The list order is the numbering of menu types: type 0 shows layoutNormal, 3 shows layoutApk
    // and 9 shows layoutMenuHide. A type of 10 or more shows no panel but keeps the root visible.
    listOf(layoutNormal.root, layoutHandler.root, layoutRecycleBin.root, layoutApk.root, layoutAccount.root, layoutMenuExtract.root,
        layoutMoveTo.root, layoutMenuDropBox.root, layoutMenuAlbum.root, layoutMenuHide.root)
        .forEachIndexed { i, menu -> menu.isVisible = i == type }
    root.isVisible = type > -1
}
