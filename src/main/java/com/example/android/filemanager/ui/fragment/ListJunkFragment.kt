/*
 * Shows junk file groups from the shared view model in a list, and keeps the total size of the
 * selected files on screen and on the clean button. When the observed state succeeds, the groups
 * are stored in listJunkType and passed to the adapter, and both labels are refreshed. The clean
 * button gathers the selected files from every group and navigates with them and their total size.
 * getJunkSize recomputes the total from listJunkType on each call.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.JunkType
import com.example.android.filemanager.data.model.liveData.State
import com.example.android.filemanager.databinding.FragmentListJunkBinding
import com.example.android.filemanager.extention.convertToSize
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.adapters.JunkTypeAdapter

class ListJunkFragment : BaseFragment() {

    private lateinit var adapter: JunkTypeAdapter

    private lateinit var binding: FragmentListJunkBinding

    /**
     * Starts empty, so getJunkSize returns 0 and the clean button shows a toast until a successful
     * state arrives.
     */
    private var listJunkType: List<JunkType> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListJunkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initUi() {
        initAdapter()
    }

    private fun initAdapter() {
        adapter = JunkTypeAdapter()
        // Without a context, the recycler gets no layout manager or adapter and no selection
        // callback is set.
        context?.let { context ->
            binding.recycler.layoutManager = LinearLayoutManager(context)
            binding.recycler.adapter = adapter
            // A selection change relabels only the button; tvJunkSize keeps the total from the
            // last successful state.
            adapter.onItemSelected = {
                changeStateButtonClean()
            }
        }
    }

    override fun doWork() {
        mainViewModel.junkFileLiveData.observe(this) { state ->
            if (state?.status == State.DataStatus.SUCCESS) {
                state.data?.let {
                    listJunkType = it
                    adapter.setJunkTypes(listJunkType)
                    binding.tvJunkSize.text = getJunkSize().convertToSize()
                    changeStateButtonClean()
                }
            }
        }
    }

    private fun changeStateButtonClean() {
        binding.tvClean.text =
            context?.getString(R.string.clean_up_junk, getJunkSize().convertToSize())
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.tvClean.setOnClickListener {
            if (getJunkSize() > 0) {
                // Example: selected files of 10 and 20 bytes and an unselected one of 5 give a
                // two-file list and a size of 30.
                val listSelectedFile = arrayListOf<FileApp>().apply {
                    listJunkType.forEach {
                        addAll(it.listFile)
                    }

                }.filter {
                    it.isSelected
                }
                val bundle =
                    bundleOf(
                        BUNDLE_JUNK_TYPE to listSelectedFile,
                        BUNDLE_JUNK_SIZE to getJunkSize()
                    )
                findNavController().navigate(
                    R.id.actionListJunkFragmentToCleaningFragment,
                    bundle
                )
            } else {
                // Falls back to an empty message when there is no context.
                activity?.toast(context?.getString(R.string.you_must_select_a_file) ?: "")
            }

        }
        binding.imgBack.setOnClickListener {
            // Popping up to clean inclusively removes the existing clean entry before adding a new
            // one.
            findNavController().navigate(
                R.id.clean,
                null,
                NavOptions.Builder().setPopUpTo(R.id.clean, true)
                    .build()
            )
        }
    }

    /**
     * Reads the current isSelected flags each time, so it follows adapter selections. It returns 0
     * when nothing is selected.
     */
    private fun getJunkSize(): Long {
        var size = 0L
        arrayListOf<FileApp>().apply { listJunkType.forEach { addAll(it.listFile) } }
            .filter { it.isSelected }.forEach { size += it.size }
        return size
    }

    companion object {
        const val BUNDLE_JUNK_TYPE = "bundle_junk_type"
        const val BUNDLE_JUNK_SIZE = "bundle_junk_size"
    }

}
