/*
 * Helpers for hidden files: the File where a hidden item now lies, and selection on a list in
 * place. The file-kind checks build a FileApp from the item's name and current path and reuse its
 * checks.
 */
package com.example.android.filemanager.extention

import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.FileHide
import java.io.File

/** The hidden copy, where the file lies now. */
fun FileHide.convertToFile(): File = File(currentPath)

fun MutableList<FileHide>.setSelectedFileHide(isSelect: Boolean) = forEach { it.isSelected = isSelect }

/** The kinds are those of a listed file at the same place. */
private fun FileHide.asFileApp() = FileApp(name = name, path = currentPath)

fun FileHide.isVideo(): Boolean = asFileApp().isVideo()

fun FileHide.isAudio(): Boolean = asFileApp().isAudio()

fun FileHide.isApk(): Boolean = asFileApp().isApk()

fun FileHide.isZip(): Boolean = asFileApp().isZip()

fun FileHide.isTxt(): Boolean = asFileApp().isTxt()

fun FileHide.isPptx(): Boolean = asFileApp().isPptx()

fun FileHide.isXlsx(): Boolean = asFileApp().isXlsx()

fun FileHide.isPdf(): Boolean = asFileApp().isPdf()
