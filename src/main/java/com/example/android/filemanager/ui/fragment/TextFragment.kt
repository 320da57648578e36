/*
 * Loads a whole text file off the main thread and shows it in tvText, with the toolbar cut down to
 * back and title. The path comes from the navigation arguments. The read runs on Dispatchers.IO
 * within the view lifecycle scope, and any read failure becomes a cannot-read toast.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.databinding.FragmentTextBinding
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** Shows a text file (TextFragmentArgs.file). */
class TextFragment : BaseFragment() {
    private lateinit var binding: FragmentTextBinding
    private val file by lazy { TextFragmentArgs.fromBundle(requireArguments()).file }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTextBinding.inflate(inflater, container, false)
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
        // Without a file argument nothing loads and no message shows.
        val path = file?.path ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // readText loads the entire file into memory, decoding it as UTF-8 by default;
            // runCatching turns any I/O failure, such as a missing or unreadable file, into null.
            val text = withContext(Dispatchers.IO) { runCatching { File(path).readText() }.getOrNull() }
            // An empty file gives an empty string rather than null, so the view shows blank text
            // and no toast.
            if (text != null) binding.tvText.text = text
            else requireContext().toast(getString(R.string.cannot_read_file))
        }
    }
}
