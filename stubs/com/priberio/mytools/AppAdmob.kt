// Stand-in for the ads library's AppAdmob: the list of preloaded native ads, which stays empty
// because the ad stand-ins never load one.
package com.priberio.mytools

import com.google.android.gms.ads.nativead.NativeAd

object AppAdmob {
    val listNativeAd: MutableList<NativeAd> = mutableListOf()
}
