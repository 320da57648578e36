/*
 * Constants only, carrying no fields or behaviour of their own.
 */
package com.example.android.filemanager.data.model.response

/** What the bottom menu asks the screen to do with its selection. */
enum class SetMenuFunction {
    DELETE, RENAME, ZIP, FAVORITE, HIDE, UNINSTALL, APK_SHARE, RESTOCK
}
