/*
 * Shortcuts that wrap a payload or message in the matching State and post it. Worker threads may
 * call them, but values posted in quick succession can collapse into the last one.
 */
package com.example.android.filemanager.data.model.liveData

import androidx.lifecycle.MutableLiveData

/**
 * LiveData of a load's State, posted from any thread.
 */
class MutableStateLiveData<T> : MutableLiveData<State<T>>() {
    fun postLoading() = postValue(State.Loading())
    fun postSuccess(data: T) = postValue(State.Success(data))
    fun postError(message: String?) = postValue(State.Error(message))
}
