/*
 * The app's Hilt application: super.onCreate injects it first, and then DataLocal is set up with
 * this context.
 */
package com.example.android.filemanager

import com.priberio.mytools.datalocal.DataLocal
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class Application : Hilt_Application() {
    override fun onCreate() {
        super.onCreate()
        DataLocal.init(this)
    }
}
