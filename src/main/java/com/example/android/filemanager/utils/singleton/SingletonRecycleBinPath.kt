/*
 * Keeps a single shared recycle-bin path string, empty at first. getInstance lazily builds the one
 * instance inside a synchronized block, so all callers read and write the same value.
 */
package com.example.android.filemanager.utils.singleton

class SingletonRecycleBinPath private constructor() {
    var path = ""

    companion object {
        @Volatile
        private lateinit var instance: SingletonRecycleBinPath
        fun getInstance(): SingletonRecycleBinPath {
            synchronized(this) {
                if (!::instance.isInitialized)
                    instance = SingletonRecycleBinPath()
                return instance
            }
        }
    }
}
