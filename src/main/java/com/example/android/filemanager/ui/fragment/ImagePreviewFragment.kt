/*
 * Full-screen preview of one image file taken from the navigation arguments. initUi sets the
 * toolbar title and hides the other toolbar buttons, initListener sends back presses to
 * MainActivity.removeFragment, and doWork has Glide load the file from disk into the preview view.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.databinding.FragmentImagePreviewBinding
import com.example.android.filemanager.ui.activities.MainActivity
import java.io.File

/** Shows an image file (ImagePreviewFragmentArgs.file). */
class ImagePreviewFragment : BaseFragment() {
    private lateinit var binding: FragmentImagePreviewBinding
    /**
     * Read on first use, so arguments must be present by then; requireArguments throws if they are
     * missing.
     */
    private val file by lazy { ImagePreviewFragmentArgs.fromBundle(requireArguments()).file }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentImagePreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initUi() {
        binding.toolbar.tvTitle.text = file?.name
        binding.toolbar.imgSelectAll.visibility = View.GONE
        binding.toolbar.imgOpenMenu.visibility = View.GONE
        binding.toolbar.imgChangeView.visibility = View.GONE
    }

    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener { (activity as MainActivity).removeFragment(this) }
    }

    override fun doWork() {
        // A null file or path returns early and leaves the preview empty.
        val path = file?.path ?: return
        Glide.with(this).load(File(path)).into(binding.imgPreview)
    }
}
