// Stand-in for the ads library's interstitial manager: there is no ad network here, so no ad
// shows and the "done" callback runs at once, letting the app go on.
package com.priberio.mytools.interstitial

import android.app.Activity

object AdsFullManager {
    fun showInterstitial(activity: Activity, onDone: () -> Unit) {
        onDone()
    }
}
