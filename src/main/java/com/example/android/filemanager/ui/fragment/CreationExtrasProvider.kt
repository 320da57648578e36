package com.example.android.filemanager.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Lớp này cung cấp [CreationExtras] cho [ViewModelProvider].
 *
 * [CreationExtras] bao gồm các đối tượng bổ sung mà **ViewModelProvider.Factory**
 * có thể cần để khởi tạo ViewModel.
 *
 * @property extrasProducer Hàm lambda tùy chọn để cung cấp [CreationExtras].
 * @property ownerDelegate Lazy delegate chứa [ViewModelStoreOwner] quyết định extras mặc định.
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * Trả về [CreationExtras] cần thiết cho quá trình tạo ViewModel.
     *
     * @return [CreationExtras] được cung cấp bởi lambda hoặc mặc định từ owner.
     */
    override fun invoke(): CreationExtras {
        // Sử dụng extras được cung cấp bởi lambda nếu tồn tại
        extrasProducer?.invoke()?.let { return it }

        // Nếu không, sử dụng extras mặc định từ owner (nếu owner hỗ trợ)
        val owner = ownerDelegate.value
        // Reached only when extrasProducer is null, since its result type is non-null and ?.let
        // never skips a returned value.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get empty extras instead of an error, so a plain
            // ViewModelStoreOwner still works.
            CreationExtras.Empty
        }
    }
}
