// Stand-in for the ads library's native-ad manager: there is no ad network here, so a request
// loads nothing, the listener is never called and there is never a native ad to show.
package com.priberio.mytools.nativeAd

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd

object NativeManager {
    val native: NativeAd? = null

    fun createNativesAds(activity: Activity, listener: AdNativeListening) {}

    fun showNative(context: Context, nativeAd: NativeAd): View = View(context)
}
