/*
 * Returns the activity's ViewModelStore on each call, so ViewModels live in that activity's store.
 */
package com.example.android.filemanager.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PrimaryStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override operator fun invoke() = activity.viewModelStore
}
