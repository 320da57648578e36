/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner, and a result that is not an owner
 * throws ClassCastException.
 */
package com.example.android.filemanager.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ZipFragmentViewModelOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
