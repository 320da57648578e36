/*
 * Builds the cleaner's four junk groups. It first lists the data and obb folders of packages that
 * are not installed, then walks the shared storage once without entering those folders, so their
 * files are not counted twice. Partitions send each walked file to cache junk, then ad junk, and
 * only what neither took can become APK junk.
 */
package com.example.android.filemanager.utils

import android.content.Context
import android.os.Environment
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.JunkType
import java.io.File

/**
 * The cleaner's scan of the shared storage, one JunkType per kind: cache junk is the files in a
 * folder named cache, ad junk the files in a folder named ad or ads (a leading dot aside), APK junk
 * the other .apk files, residual junk the Android/data and Android/obb folders of apps that are
 * not installed. A file counts under the first kind that takes it; every file comes ticked.
 */
class JunkFinder(private val context: Context) {
    fun find(): MutableList<JunkType> {
        val root = Environment.getExternalStorageDirectory()
        // Folder names are matched exactly against these package names.
        val installed = context.packageManager.getInstalledApplications(0).map { it.packageName }.toSet()
        val residual = listOf("Android/data", "Android/obb").flatMap { File(root, it).listFiles()?.toList() ?: listOf() }
            .filter { it.isDirectory && it.name !in installed }
        // The walk yields files only; residual folders appear solely in their own group.
        val files = root.walkTopDown().onEnter { it !in residual }.filter { it.isFile }.toList()
        // Only the folder parts of the path relative to root are tested, never the file name: for
        // Download/.Ads/x.jpg, the parts Download and .Ads are checked, and .Ads becomes ads.
        fun inFolder(file: File, vararg names: String) =
            file.relativeTo(root).path.split(File.separator).dropLast(1).any { it.trimStart('.').lowercase() in names }
        val (cache, notCache) = files.partition { inFolder(it, Constants.CACHE_FOLDER_NAME) }
        val (ads, others) = notCache.partition { inFolder(it, "ad", "ads") }
        return mutableListOf(
            junk(R.string.cache_junk, R.drawable.ic_cache_junk, cache),
            junk(R.string.apk_junk, R.drawable.ic_apk_junk, others.filter { it.extension.equals("apk", true) }),
            junk(R.string.residual_junk, R.drawable.ic_folder_junk, residual),
            junk(R.string.ad_junk, R.drawable.ic_ad_junk, ads)
        )
    }

    /**
     * Each group's entries are built the same way, ticked from the start.
     */
    private fun junk(name: Int, icon: Int, files: List<File>) = JunkType(context.getString(name), icon, files.map {
        // For a residual folder the size is the sum of the files under it. For a file, walkTopDown
        // yields only that file, so the size is its own length.
        FileApp(name = it.name, path = it.path, size = it.walkTopDown().filter(File::isFile).sumOf(File::length),
            lastModified = it.lastModified(), isSelected = true)
    }.toMutableList())
}
