package com.example.android.filemanager.data.model.entity

/**
 * One kind of junk the cleaner finds, with its files. The scan ticks every file; the junk list
 * shows the kind's files when isShowMore is set.
 */
class JunkType(
    val typeName: String,
    val icon: Int,
    val listFile: MutableList<FileApp>,
    val isCanShowMore: Boolean = listFile.isNotEmpty(),
    var isShowMore: Boolean = false,
    var slected: Boolean = true
)
