/*
 * Shares an integer type, starting at -1, and a function string, starting empty. Both live on one
 * lazily created instance that getInstance guards with a lock.
 */
package com.example.android.filemanager.utils.singleton

class SingletonMenu private constructor() {
    var type = -1
    var function = ""

    companion object {
        @Volatile
        private lateinit var instance: SingletonMenu
        fun getInstance(): SingletonMenu {
            synchronized(this) {
                if (!::instance.isInitialized)
                    instance = SingletonMenu()
                return instance
            }
        }
    }
}
