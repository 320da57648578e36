/*
 * Holds one shared path string, empty until assigned. getInstance creates the instance on its
 * first call under a lock, and later calls return that same instance.
 */
package com.example.android.filemanager.utils.singleton

class SingletonPath private constructor() {
    var path = ""

    companion object {
        @Volatile
        private lateinit var instance: SingletonPath
        fun getInstance(): SingletonPath {
            synchronized(this) {
                if (!::instance.isInitialized)
                    instance = SingletonPath()
                return instance
            }
        }
    }
}
