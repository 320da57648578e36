package com.quadedor.unzip.ui.bases.DropBox

import android.app.Application
import com.dropbox.core.examples.android.internal.di.AppGraph
import com.dropbox.core.examples.android.internal.di.AppGraphImpl

/**
 * Android application class that provides access to [AppGraph].
 */
open class DropboxApplication : Application() {

    /**
     * App singleton dependency graph.
     */
    val appGraph: AppGraph = AppGraphImpl(this)
}
