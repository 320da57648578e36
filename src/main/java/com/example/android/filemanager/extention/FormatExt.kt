package com.example.android.filemanager.extention

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Int.convertToPercent(): String = "$this%"

/** A size in bytes as people read it, e.g. 1536 -> "1.5 KB". */
fun Long.convertToSize(): String {
    val units = listOf("B", "KB", "MB", "GB", "TB")
    var value = toDouble()
    var unit = 0
    while (value >= 1024 && unit < units.lastIndex) {
        value /= 1024
        unit++
    }
    return if (unit == 0) "$this B" else String.format(Locale.US, "%.1f %s", value, units[unit])
}

/** A time in milliseconds as its day, e.g. "14/12/2026". */
fun Long.convertToDate(): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(this))
