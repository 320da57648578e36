package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Class trả về đối tượng [Fragment] là nguồn của ViewModel.
 *
 * Lớp này chịu trách nhiệm cung cấp instance của Fragment mà từ đó
 * ViewModel sẽ được khởi tạo hoặc tái sử dụng.
 *
 * @property viewModelsFragment Fragment chứa ViewModel.
 */
class ViewModelFragmentProvider(
    private val viewModelsFragment: Fragment
) : () -> Fragment {

    /**
     * Trả về fragment gốc mà ViewModel gắn liền với vòng đời của nó.
     *
     * Được sử dụng trong viewModels để khởi tạo ViewModel theo đúng owner.
     */
    override fun invoke(): Fragment {
        // Always returns the fragment given at construction, so this provider holds that reference
        // for its whole lifetime.
        return viewModelsFragment
    }
}
