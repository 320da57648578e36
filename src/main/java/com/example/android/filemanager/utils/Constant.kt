/*
 * Reports whether the device runs Android 8.0 (API 26) or newer.
 */
package com.example.android.filemanager.utils

import android.os.Build

fun isOreoPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
