/*
 * Shares one list of FileApp across callers, starting empty. getInstance builds the instance on
 * first call while holding the companion's lock. Because the declared type is a read-only List,
 * callers change the contents by assigning a new list.
 */
package com.example.android.filemanager.utils.singleton

import com.example.android.filemanager.data.model.entity.FileApp

class SingletonListFileApp private constructor() {
    var listFileApp: List<FileApp> = mutableListOf()

    companion object {
        @Volatile
        private lateinit var instance: SingletonListFileApp
        fun getInstance(): SingletonListFileApp {
            synchronized(this) {
                if (!::instance.isInitialized)
                    instance = SingletonListFileApp()
                return instance
            }
        }
    }

}
