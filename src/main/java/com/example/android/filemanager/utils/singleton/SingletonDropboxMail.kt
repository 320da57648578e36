/*
 * Holds one process-wide mail string, empty until assigned. getInstance creates the single
 * instance lazily under a lock on the companion object, so every caller shares it.
 */
package com.example.android.filemanager.utils.singleton

class SingletonDropboxMail private constructor() {
    var mail = ""

    companion object {
        @Volatile
        private lateinit var instance: SingletonDropboxMail
        fun getInstance(): SingletonDropboxMail {
            synchronized(this) {
                if (!::instance.isInitialized)
                    instance = SingletonDropboxMail()
                return instance
            }
        }
    }
}
