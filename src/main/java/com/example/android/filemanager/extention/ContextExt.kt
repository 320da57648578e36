package com.example.android.filemanager.extention

import android.content.Context
import android.widget.Toast

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

@JvmName("toastIn")
fun toast(context: Context?, message: String) {
    context?.toast(message)
}

@JvmName("dp2pxIn")
fun dp2px(context: Context, dp: Float): Int = context.dp2px(dp)
