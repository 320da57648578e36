package com.example.android.filemanager.data.model.entity

/**
 * A kind of conversion that the convert list offers; the list hands the chosen one to its listener.
 */
class ConvertType

/**
 * A row of the convert list: the name it shows, its conversion, and whether it is the chosen row.
 */
class TypeConvert(
    val name: String,
    val type: ConvertType,
    var isSelected: Boolean = false
)
