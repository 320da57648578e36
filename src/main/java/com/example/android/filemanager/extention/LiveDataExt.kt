/*
 * Lets code observe a LiveData with a plain lambda, either as an extension on the owner or by
 * passing the owner. Delivery follows the owner's lifecycle as LiveData.observe does.
 */
package com.example.android.filemanager.extention

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T?) -> Unit) {
    liveData.observe(owner) { action(it) }
}

@JvmName("observeThis")
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T?) -> Unit) = observe(this, liveData, action)
