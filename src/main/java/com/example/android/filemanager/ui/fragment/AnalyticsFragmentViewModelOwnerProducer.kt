/*
 * Forwards each call to the given owner producer and caches nothing, so the producer runs every
 * time.
 */
package com.example.android.filemanager.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class AnalyticsFragmentViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer()
    }
}
