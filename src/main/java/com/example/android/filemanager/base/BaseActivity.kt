/*
 * Base of the app's activities, injected through Hilt_BaseActivity. attachBaseContext rebuilds the
 * incoming context so its locale is the stored language.
 */
package com.example.android.filemanager.base

import android.content.Context
import android.content.res.Configuration
import com.example.android.filemanager.data.repository.Repository
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {
    /** The stored language applies to the screen's texts; none stored keeps the device's. */
    override fun attachBaseContext(newBase: Context) {
        val language = Repository.language(newBase)
        if (language.isBlank()) return super.attachBaseContext(newBase)
        // The configuration is copied and only its locale changes, e.g. a stored "de" makes
        // resources resolve to the German ones.
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(Locale(language))
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }
}
