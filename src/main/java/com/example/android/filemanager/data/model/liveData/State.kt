/*
 * Each subclass fixes its status, so status always matches the subclass. Only Success sets data,
 * only Error sets a message, and the other cases leave both null.
 */
package com.example.android.filemanager.data.model.liveData

/**
 * A load's state: its status and, on success, its data.
 */
sealed class State<T>(val status: DataStatus, open val data: T? = null, val message: String? = null) {
    enum class DataStatus { DEFAULT, LOADING, SUCCESS, ERROR, EMPTY }

    class Default<T> : State<T>(DataStatus.DEFAULT)
    class Loading<T> : State<T>(DataStatus.LOADING)
    /**
     * data is redeclared as a non-null T, so reading it through Success needs no null check.
     */
    class Success<T>(override val data: T) : State<T>(DataStatus.SUCCESS, data)
    class Error<T>(message: String?) : State<T>(DataStatus.ERROR, message = message)
    class Empty<T> : State<T>(DataStatus.EMPTY)
}
