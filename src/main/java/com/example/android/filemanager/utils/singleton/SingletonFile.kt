/*
 * Keeps a shared pair of optional File references, oldFile and newFile, both null until set.
 * getInstance creates the only instance lazily inside a synchronized block and returns that same
 * object on every call.
 */
package com.example.android.filemanager.utils.singleton

import java.io.File

class SingletonFile private constructor() {
    var oldFile: File? = null
    var newFile: File? = null

    companion object {
        @Volatile
        private lateinit var instance: SingletonFile
        fun getInstance(): SingletonFile {
            synchronized(this) {
                if (!::instance.isInitialized)
                    instance = SingletonFile()
                return instance
            }
        }
    }
}
