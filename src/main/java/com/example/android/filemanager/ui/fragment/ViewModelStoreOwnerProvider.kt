/*
 * Delegates each invoke to the wrapped producer, so the owner is resolved on every call, not
 * cached.
 */
package com.example.android.filemanager.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
