/*
 * Shows the junk scan screen. When the scan animation finishes it moves on to the junk list, and
 * the back image pops this screen off the navigation stack.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.databinding.FragmentScanJunkBinding

class ScanJunkFragment : BaseFragment() {
    /**
     * Set in onCreateView; initUi and initListener use it, so they must run after the view is
     * created.
     */
    private lateinit var binding: FragmentScanJunkBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = FragmentScanJunkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initUi() {
        binding.scanVew.setOnAnimationEnd {
            findNavController().navigate(R.id.actionScanJunkFragmentToListJunkFragment)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.imgBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
