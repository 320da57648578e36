/*
 * Six fixed file categories, from images to recently used files; the constants carry no data.
 */
package com.example.android.filemanager.data.model.entity

enum class PagerType {
    IMAGE, MUSIC, VIDEO, APK, DOWNLOAD, RECENTLY
}
