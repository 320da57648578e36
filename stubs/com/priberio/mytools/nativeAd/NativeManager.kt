// Stand-in for the ads library's native-ad manager: there is no ad network here, so a request
// loads nothing and the listener is never called.
package com.priberio.mytools.nativeAd

import android.app.Activity

object NativeManager {
    fun createNativesAds(activity: Activity, listener: AdNativeListening) {}
}
