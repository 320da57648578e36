package com.example.android.filemanager.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lớp này cung cấp [ViewModelStoreOwner] cụ thể mà ViewModel sẽ gắn kết vào.
 *
 * Đây là lớp trung gian giúp lấy đúng [ViewModelStoreOwner] từ một hàm lambda
 * được dùng để xác định owner của ViewModel.
 *
 * @property ownerProducer Hàm lambda trả về [ViewModelStoreOwner] cụ thể.
 */
class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    /**
     * Trả về [ViewModelStoreOwner] gốc được cung cấp từ lambda.
     *
     * [ViewModelStore] sẽ được lấy từ chính owner này.
     */
    override fun invoke(): ViewModelStoreOwner {
        // Calls ownerProducer on every invoke without caching, so each call may return a different
        // owner unless the producer returns a fixed one.
        return ownerProducer()
    }
}
