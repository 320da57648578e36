/*
 * Context helpers for short toasts, dp-to-pixel conversion, listing user-installed apps and
 * checking the network. The @JvmName top-level forms give Java callers static entry points, and
 * toastIn does nothing when the context is null. Both network checks share one ConnectivityManager
 * getter.
 */
package com.example.android.filemanager.extention

import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Adding 0.5 before truncation rounds to the nearest pixel. At density 2.625, 10 dp gives 26.25,
 * plus 0.5 is 26.75, which truncates to 26.
 */
fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

@JvmName("toastIn")
fun toast(context: Context?, message: String) {
    context?.toast(message)
}

@JvmName("dp2pxIn")
fun dp2px(context: Context, dp: Float): Int = context.dp2px(dp)

/** The installed apps that are not part of the system, less this one. */
fun Context.getUserApps(): List<ApplicationInfo> = packageManager.getInstalledApplications(0)
    .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != packageName }

private val Context.connectivity get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

/** A Wi-Fi network is connected. */
fun Context.isOnline(): Boolean = connectivity.let { manager ->
    manager.allNetworks.any { manager.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true }
}

/** The network that the device uses for its data is the mobile one. */
fun Context.isOnMobileData(): Boolean = connectivity.let { manager ->
    manager.getNetworkCapabilities(manager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
}
