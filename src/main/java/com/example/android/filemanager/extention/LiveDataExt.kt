package com.example.android.filemanager.extention

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T?) -> Unit) {
    liveData.observe(owner) { action(it) }
}

/** Follows [liveData] for as long as the fragment's view lives. */
fun <T> Fragment.observe(liveData: LiveData<T>, action: (T?) -> Unit) = observe(viewLifecycleOwner, liveData, action)
