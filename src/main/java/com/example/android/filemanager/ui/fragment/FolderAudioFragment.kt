/*
 * Shows audio albums (folders) in a RecyclerView and lets the user open, sort, select and delete
 * them. AudioViewModel loads the list into listAudioLiveData; the observer hands it to the adapter
 * and keeps a copy in folderList, which later sorting and select-all work on. Selecting an item
 * records it on mainViewModel and registers a menu callback on MainActivity whose delete action
 * opens DeleteDialog and calls mainViewModel.deleteFolder. File and MediaStore state flows from
 * mainViewModel are collected while started, and each handled event is cleared back on
 * mainViewModel.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.Folder
import com.example.android.filemanager.data.model.entity.LayoutType
import com.example.android.filemanager.data.model.liveData.State
import com.example.android.filemanager.data.model.response.FileState
import com.example.android.filemanager.data.model.response.MediaStoreState
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.data.model.response.SetMenuFunction
import com.example.android.filemanager.databinding.FragmentListBinding
import com.example.android.filemanager.extention.observe
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.FolderSongAdapter
import com.example.android.filemanager.ui.dialog.DeleteDialog
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.singleton.SingletonFile
import com.example.android.filemanager.utils.singleton.SingletonMenu
import com.example.android.filemanager.viewModel.AudioViewModel
import java.io.File
import kotlinx.coroutines.launch
import timber.log.Timber

class FolderAudioFragment : BaseFragment() {
    private lateinit var binding: FragmentListBinding
    private val myTag = "FolderAudioFragment"
    private val viewModel: AudioViewModel by viewModels()

    private val adapter = FolderSongAdapter()
    /**
     * Copy of the last successful load, sorted in place by the sort observer and handed whole to
     * mainViewModel on select-all.
     */
    private val folderList = arrayListOf<Folder>()
    /**
     * Tap opens the folder through MainActivity; a select event records the folder on
     * mainViewModel and shows the menu with the item's adapter position.
     */
    val onItemClick = object: OnClickFolderEvent {
        override fun onClickItem(folder: Folder, position: Int) {
            // When the fragment is not attached to an activity the tap does nothing.
            if (activity != null) (activity as MainActivity).navigateToOpenFolderScreen(folder)
        }

        override fun onSelectItem(folder: Folder, position: Int) {
            mainViewModel.onSelectFolder(folder)
            showMenu(position)
        }
    }

    /** The bottom menu for the selected albums; a delete takes the row at [position] (-1: none) off. */
    private fun showMenu(position: Int) {
        // The menu type is set before the callback is registered, and the callback is registered
        // again on every call; only DELETE is acted on.
        SingletonMenu.getInstance().type = Constants.MENU_NORMAL
        activity?.let {
            (it as MainActivity).setCb { data ->
                Timber.d("TAG345 vao $data")
                when(data){
                    SetMenuFunction.DELETE -> {
                        // The dialog reports two flags; nothing is deleted unless delete is true,
                        // and deletePermanently is passed through as given.
                        DeleteDialog { deletePermanently, delete ->
                            if (delete) {
                                // With a non-empty selection on the activity, the delete runs with
                                // loading, success and fail callbacks; success and failure both
                                // reset file state and selection, but only success removes the row
                                // at position.
                                if (it.selectedFolderList.isNotEmpty()) {
                                    mainViewModel.deleteFolder(
                                        deletePermanently,
                                        onLoading = {
                                            it.dialogLoading()
                                        },
                                        onSuccess = {
                                            mainViewModel.clearFileState()
                                            mainViewModel.clearData()
                                            it.dialog?.dismiss()
                                            adapter.onDeleteFolder(position)
                                        },
                                        onFail = {
                                            it.dialog?.dismiss()
                                            mainViewModel.clearFileState()
                                            mainViewModel.clearData()
                                        }
                                    )
                                } else if (it.selectedFolderList.isEmpty()) mainViewModel.deleteFolder(deletePermanently)
                            }
                        }.show(parentFragmentManager, Constants.DIALOG_DELETE)
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initUi() {
        initSongRecycler()
    }

    private fun initSongRecycler(){
        doWithContext {
            adapter.setOnClickEvent(onItemClick)
            // Starts as a vertical list; onLayoutChange can later swap in a grid.
            binding.recycler.layoutManager = LinearLayoutManager(it)
            binding.recycler.adapter = adapter
        }
    }

    override fun initData() {
        // The result arrives through listAudioLiveData, which initObserve watches.
        viewModel.getAudio()
    }

    override fun doWork() {
        initObserve()
        initFileState()
        initMediaStoreState()
    }

    private fun initFileState(){
        // repeatOnLifecycle cancels the collection when the fragment drops below STARTED and
        // restarts it when it is started again.
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                mainViewModel.fileStateFlow.collect {
                    when (it) {
                        is FileState.START -> {
                            Timber.tag(myTag).d("FileState.START")
                        }

                        is FileState.PREPARE -> {}
                        is FileState.LOADING -> {
                            Timber.tag(myTag).d("FileState.LOADING")
                        }

                        is FileState.SUCCESS -> {
                            Timber.tag(myTag).d("FileState.SUCCESS")
                            // SUCCESS and ERROR both reset the shared file state and selection
                            // data, so the next collection does not see the same result again.
                            mainViewModel.clearFileState()
                            mainViewModel.clearData()
                        }

                        is FileState.ERROR -> {
                            Timber.tag(myTag).d("FileState.ERROR")
                            mainViewModel.clearFileState()
                            mainViewModel.clearData()
                        }

                    }
                }
            }
        }
    }

    private fun initMediaStoreState(){
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                // Each MediaStore event is forwarded to AudioViewModel and then cleared on
                // mainViewModel, so one insert, update or delete is handled once.
                mainViewModel.mediaStoreStateFlow.collect {
                    when(it){
                        is MediaStoreState.NOTHING -> {
                        }
                        is MediaStoreState.INSERT -> { viewModel.insertMediaStore(); mainViewModel.clearMediaStoreState() }
                        is MediaStoreState.UPDATE -> { viewModel.updateMediaStore(SingletonFile.getInstance().newFile?.nameWithoutExtension.orEmpty()); mainViewModel.clearMediaStoreState() }
                        is MediaStoreState.DELETE -> { viewModel.removeMediaStore(); mainViewModel.clearMediaStoreState() }
                    }
                }
            }
        }
    }

    private fun initObserve(){
        // LOADING shows the progress bar; SUCCESS hides it and replaces both the adapter data and
        // folderList; null data leaves both unchanged; ERROR only hides the bar.
        observe(viewLifecycleOwner, viewModel.listAudioLiveData){
            when(it?.status){
                State.DataStatus.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                State.DataStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    it.data?.let { data ->
                        adapter.setData(data)
                        folderList.clear()
                        folderList.addAll(data)
                    }
                }
                State.DataStatus.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }
                else -> {}
            }
        }

        // Name sorts are by folder name, descending or ascending; date sort is by the folder's
        // lastModified, oldest first, and File.lastModified returns 0 for a missing path, so those
        // sort first. Size and type sorts are not supported for albums and only show a toast.
        observe(viewLifecycleOwner, mainViewModel.sortedByLiveData) {
            it?.let {
                when(it){
                    // Sorting is skipped for zero or one item, since the order cannot change.
                    Constants.SORTED_BY_NAME_FROM_Z_TO_A -> if (folderList.size > 1) folderList.sortByDescending { it.name }
                    Constants.SORTED_BY_NAME_FROM_A_TO_Z -> if (folderList.size > 1) folderList.sortBy { it.name }
                    Constants.SORTED_BY_DATE -> if (folderList.size > 1) folderList.sortBy { File(it.path).lastModified() }
                    Constants.SORTED_BY_SIZE -> context?.toast(getString(R.string.notify_cannot_sort_album))
                    Constants.SORTED_BY_TYPE_FROM_A_TO_Z -> context?.toast(getString(R.string.notify_cannot_sort_album))
                    Constants.SORTED_BY_TYPE_FROM_Z_TO_A -> context?.toast(getString(R.string.notify_cannot_sort_album))
                }
                // Any non-empty sort key refreshes the adapter from folderList, including the
                // unsupported keys, which leave the order as it was.
                if (it.isNotEmpty()) adapter.setData(folderList)
            }
        }
        // SelectAll puts the adapter in multi-select mode, hands every loaded folder to
        // mainViewModel and shows the menu with -1 because no single row is tied to it. ClearAll
        // leaves that mode and clears the selection data.
        observe(viewLifecycleOwner, mainViewModel.multiLiveData){
            if (it is MultiSelect.SelectAll){
                adapter.multiSelect(true)
                mainViewModel.multiSelectFolder(folderList)
                showMenu(-1)
            } else if (it is MultiSelect.ClearAll){
                adapter.multiSelect(false)
                mainViewModel.clearData()
            } else if (it is MultiSelect.Nothing) {
                Timber.tag(myTag).d("MultiSelect.Nothing")
                // Nothing only leaves multi-select mode if the adapter is currently selecting.
                if (adapter.isSelect()) adapter.multiSelect(false)
            }
        }
    }

    override fun onLayoutChange(type: LayoutType) {
        when(type){
            LayoutType.LINEAR -> {
                if (context != null){
                    // The adapter is detached before the layout manager and item view type change,
                    // then reattached so every row is rebound with the new item layout.
                    binding.recycler.adapter = null
                    binding.recycler.layoutManager = LinearLayoutManager(context)
                    adapter.changeView(Constants.LIST_ITEM)
                    binding.recycler.adapter = adapter
                }
            }

            LayoutType.GRID -> {
                if (context != null){
                    // Two spans per row; a span size of 2 makes an item fill the row.
                    val gridLayoutManager = GridLayoutManager(context, 2)
                    // The first item and every ninth item take the full row
                    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Position 0 also satisfies position % 9 == 0; positions 1–8 fill four
                            // rows of two, then 9 and 18 each take a row alone.
                            return if (position == 0 || position % 9 == 0) 2 else 1
                        }
                    }
                    binding.recycler.adapter = null
                    binding.recycler.layoutManager = gridLayoutManager
                    adapter.changeView(Constants.GRID_ITEM)
                    binding.recycler.adapter = adapter
                }
            }

            else -> {}
        }
    }
}
