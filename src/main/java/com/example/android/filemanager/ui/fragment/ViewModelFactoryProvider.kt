package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lớp này cung cấp [ViewModelProvider.Factory] cho [ViewModel] cụ thể.
 *
 * [ViewModelProvider.Factory] là đối tượng chịu trách nhiệm tạo ra các thể hiện của ViewModel theo đúng ngữ cảnh (context) của nó.
 *
 * @property viewModelsFragment Fragment chứa ViewModel.
 * @property ownerDelegate Lazy delegate chứa [ViewModelStoreOwner].
 */
class ViewModelFactoryProvider(
    private val viewModelsFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Trả về [ViewModelProvider.Factory] được sử dụng để tạo ViewModel.
     *
     * ViewModelProviderFactory này được lấy từ owner nếu owner hỗ trợ (HasDefaultViewModelProviderFactory), nếu không thì sử dụng factory của Fragment.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here resolves the lazy owner on the first factory request if it has not
        // been resolved yet.
        val owner = ownerDelegate.value

        // Ưu tiên sử dụng factory mặc định từ owner
        return if (owner is HasDefaultViewModelProviderFactory) {
            // Fragments and activities implement HasDefaultViewModelProviderFactory, so the
            // fragment's factory below is used only for owners that do not.
            owner.defaultViewModelProviderFactory
        } else {
            // Sử dụng factory mặc định của Fragment
            viewModelsFragment.defaultViewModelProviderFactory
        }
    }
}
