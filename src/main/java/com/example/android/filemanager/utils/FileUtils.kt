/*
 * Lists the audio files under a folder with a top-down walk that skips hidden folders and hidden
 * files, keeping those that convertToFileApp accepts and isAudio marks.
 */
package com.example.android.filemanager.utils

import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.extention.convertToFileApp
import com.example.android.filemanager.extention.isAudio
import java.io.File

object FileUtils {
    /** The audio files under [root], its sub-folders included; hidden ones are left out. */
    fun getFileAudio(root: File): ArrayList<FileApp> = root.walkTopDown()
        .onEnter { !it.name.startsWith(".") }
        .filter { it.isFile && !it.name.startsWith(".") }
        .mapNotNullTo(ArrayList()) { file -> file.convertToFileApp()?.takeIf { it.isAudio() } }
}
