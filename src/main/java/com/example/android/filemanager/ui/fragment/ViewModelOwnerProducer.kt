/*
 * Adapts an untyped producer into one returning a ViewModelStoreOwner, so a null or non-owner
 * result makes the cast throw.
 */
package com.example.android.filemanager.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> Any?
): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
