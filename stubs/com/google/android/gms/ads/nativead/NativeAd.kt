// Stand-in for Google Mobile Ads' NativeAd (play-services-ads cannot be used here): the type the
// app keeps loaded native ads as. No ad is ever loaded, so no instance exists.
package com.google.android.gms.ads.nativead

abstract class NativeAd
