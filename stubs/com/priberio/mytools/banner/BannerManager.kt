// Stand-in for the ads library's banner manager: there is no ad network here, so no banner ever
// loads and each request reports that at once.
package com.priberio.mytools.banner

import android.content.Context
import android.view.View

object BannerManager {
    fun adView(context: Context, onAdLoaded: (View) -> Unit, onAdFailedToLoad: () -> Unit) {
        onAdFailedToLoad()
    }
}
