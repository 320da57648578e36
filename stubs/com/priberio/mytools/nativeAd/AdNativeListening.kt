// Stand-in for the ads library's native-ad listener: told when a native ad has loaded.
package com.priberio.mytools.nativeAd

import com.google.android.gms.ads.nativead.NativeAd

open class AdNativeListening {
    open fun onNativeAdLoaded(nativeAd: NativeAd) {}
}
