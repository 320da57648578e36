/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner; a result that is not one throws
 * ClassCastException.
 */
package com.example.android.filemanager.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
