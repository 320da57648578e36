package com.example.android.filemanager.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lớp này cung cấp [ViewModelStore] được liên kết với [ViewModelStoreOwner] gốc.
 *
 * Đây là thành phần chịu trách nhiệm lấy [ViewModelStore] từ delegate.
 *
 * @property ownerDelegate Trình ủy quyền chứa [ViewModelStoreOwner].
 */
class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    /**
     * Trả về [ViewModelStore] từ [ViewModelStoreOwner] gốc.
     *
     * Đây là nơi ViewModel được lưu trữ và quản lý.
     */
    override fun invoke(): ViewModelStore {
        // Reading value resolves the lazy owner on first use; later calls reuse that same owner
        // and therefore the same store.
        return ownerDelegate.value.viewModelStore
    }
}
