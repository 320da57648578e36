/*
 * Holds the shared Screen value, which starts as Screen.Main. getInstance lazily creates one
 * instance under a lock, so all callers read and write the same type.
 */
package com.example.android.filemanager.utils.singleton

import com.example.android.filemanager.data.model.response.Screen

class SingletonScreen private constructor() {
    var type: Screen = Screen.Main

    companion object {
        @Volatile
        private lateinit var instance: SingletonScreen
        fun getInstance(): SingletonScreen {
            synchronized(this) {
                if (!::instance.isInitialized)
                    instance = SingletonScreen()
                return instance
            }
        }
    }
}
