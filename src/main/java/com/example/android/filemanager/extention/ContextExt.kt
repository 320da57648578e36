package com.example.android.filemanager.extention

import android.content.Context
import android.content.pm.ApplicationInfo
import android.widget.Toast

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/** The installed apps that are not part of the system, less this one. */
fun Context.getUserApps(): List<ApplicationInfo> = packageManager.getInstalledApplications(0)
    .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != packageName }
