/*
 * Marks every file of a list selected or not, changing the items in place.
 */
package com.example.android.filemanager.extention

import com.example.android.filemanager.data.model.entity.FileApp

fun List<FileApp>.setSelectedFile(isSelect: Boolean) = forEach { it.isSelected = isSelect }
