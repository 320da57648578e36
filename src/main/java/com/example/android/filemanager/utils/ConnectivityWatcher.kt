/*
 * A LiveData that checks connectivity when it gains an active observer and checks again on each
 * Wi-Fi network callback while it stays observed.
 */
package com.example.android.filemanager.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.example.android.filemanager.extention.isOnline

/** Whether a Wi-Fi network is connected, following the Wi-Fi networks as they come and go. */
class ConnectivityWatcher(private val context: Context) : LiveData<Boolean>() {
    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        // Network callbacks come off the main thread, so postValue is used. The value is read
        // again through isOnline instead of being taken from the network passed in.
        override fun onAvailable(network: Network) = postValue(context.isOnline())
        override fun onLost(network: Network) = postValue(context.isOnline())
    }

    override fun onActive() {
        // onActive runs on the main thread, so the value is set directly, and a new observer gets
        // a current answer before any callback fires.
        value = context.isOnline()
        manager.registerNetworkCallback(
            NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(), callback
        )
    }

    /**
     * Unregistering here pairs with the registration in onActive, so the callback is held only
     * while the LiveData is observed.
     */
    override fun onInactive() = manager.unregisterNetworkCallback(callback)
}
