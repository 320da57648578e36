/*
 * A zero-argument function that returns the activity's default ViewModelProvider.Factory, read
 * again on every call.
 */
package com.example.android.filemanager.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PrimaryFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
