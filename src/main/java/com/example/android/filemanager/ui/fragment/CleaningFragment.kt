/*
 * A screen that takes the junk list and its total size from its arguments. It deletes the entries
 * in order on the IO dispatcher while updating a percentage, then notifies the media store,
 * switches to the success view and navigates on. The coroutine is tied to the view lifecycle, so
 * leaving the screen stops the loop between deletions.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.databinding.FragmentCleaningBinding
import com.example.android.filemanager.extention.convertToPercent
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Deletes the files ticked in the junk list with its progress, shows the success view, then goes on
 * to the finish screen with the size cleaned.
 */
@AndroidEntryPoint
class CleaningFragment : Hilt_CleaningFragment() {
    private lateinit var binding: FragmentCleaningBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCleaningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun doWork() {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val files = arguments?.getSerializable(ListJunkFragment.BUNDLE_JUNK_TYPE) as? List<FileApp> ?: listOf()
        val size = arguments?.getLong(ListJunkFragment.BUNDLE_JUNK_SIZE) ?: 0L
        viewLifecycleOwner.lifecycleScope.launch {
            files.forEachIndexed { i, file ->
                withContext(Dispatchers.IO) { File(file.path).deleteRecursively() }
                // This is the integer percent of entries done. With 3 files it shows 33, 66 and
                // then 100, and the last step always reaches 100.
                binding.tvCleanPercent.text = ((i + 1) * 100 / files.size).convertToPercent()
            }
            // The media store's followers (home's lists) drop the deleted files
            requireContext().contentResolver.notifyChange(MediaStore.Files.getContentUri("external"), null)
            binding.imgCleaning.isVisible = false
            binding.tvCleanPercent.isVisible = false
            binding.layoutCleanSuccess.isVisible = true
            // The success view stays for SUCCESS_SHOWN ms before navigation. The size passed on is
            // the one taken from the arguments.
            delay(SUCCESS_SHOWN)
            findNavController().navigate(
                R.id.actionCleaningFragmentToCleanJunkFinishFragment,
                bundleOf(ListJunkFragment.BUNDLE_JUNK_SIZE to size)
            )
        }
    }

    companion object {
        const val SUCCESS_SHOWN = 1000L
    }
}
