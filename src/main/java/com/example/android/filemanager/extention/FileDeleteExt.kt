/*
 * Answers file-kind questions for recycle-bin records by building a FileApp from the record and
 * reusing the FileApp checks. It also sets selection on a list of records in place.
 */
package com.example.android.filemanager.extention

import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.FileDelete

fun MutableList<FileDelete>.setSelectedFileDelete(isSelect: Boolean) = forEach { it.isSelected = isSelect }

/** The kinds are those of a listed file at the same place. */
private fun FileDelete.asFileApp() = FileApp(name = name, path = currentPath)

fun FileDelete.isVideo(): Boolean = asFileApp().isVideo()

fun FileDelete.isAudio(): Boolean = asFileApp().isAudio()

fun FileDelete.isApk(): Boolean = asFileApp().isApk()

fun FileDelete.isZip(): Boolean = asFileApp().isZip()

fun FileDelete.isTxt(): Boolean = asFileApp().isTxt()

fun FileDelete.isPptx(): Boolean = asFileApp().isPptx()

fun FileDelete.isXlsx(): Boolean = asFileApp().isXlsx()

fun FileDelete.isPdf(): Boolean = asFileApp().isPdf()
