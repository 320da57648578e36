/*
 * Formats numbers for display as percents, byte sizes, item-count captions and day-level dates in
 * the device locale.
 */
package com.example.android.filemanager.extention

import java.util.Locale
import java.text.SimpleDateFormat

fun Int.convertToPercent(): String = "$this%"

/** A size in bytes as people read it, e.g. 1536 -> "1.5 KB". */
fun Long.convertToSize(): String {
    val units = listOf("B", "KB", "MB", "GB", "TB")
    var value = toDouble()
    var unit = 0
    // Divides by 1024 until the value is under 1024 or the unit is TB. For example, 5,000,000,000
    // bytes becomes 4,882,812.5 KB, then 4,768.4 MB, then 4.66 GB, shown as "4.7 GB".
    while (value >= 1024 && unit < units.lastIndex) {
        value /= 1024
        unit++
    }
    // Plain bytes show as a whole number. Locale.US keeps the decimal separator a dot on every
    // device.
    return if (unit == 0) "$this B" else String.format(Locale.US, "%.1f %s", value, units[unit])
}

/** An item count as a caption, e.g. "12" -> "12 items". */
fun String.toAmountFile(): String = "$this items"

/** The day of [time] (milliseconds), e.g. "14/12/2026": the files of one day share it. */
fun convertToDate(time: Long): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(time)

@JvmName("convertThisToDate")
fun Long.convertToDate(): String = convertToDate(this)
