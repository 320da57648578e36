/*
 * Shows either the large-files list or the duplicate-files list, picked by comparing the title
 * argument with two string resources. Both lists are requested from the fragment-scoped
 * AnalyticsViewModel, but only the one whose title matches is observed. Each result is copied into
 * listFile and pushed to FilesAdapter. Sort orders, select-all and layout switches come back as
 * LiveData from the shared mainViewModel and are applied to listFile and the adapter. Taps and
 * selections go to MainActivity, and both back paths restore the status bar before removing the
 * fragment.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.LayoutType
import com.example.android.filemanager.data.model.entity.PagerType
import com.example.android.filemanager.data.model.liveData.State
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.databinding.FragmentListFileFromAnalyticsBinding
import com.example.android.filemanager.extention.observe
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.FilesAdapter
import com.example.android.filemanager.ui.dialog.SortedDialog
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.logEvent
import com.example.android.filemanager.utils.singleton.SingletonMenu
import com.example.android.filemanager.viewModel.AnalyticsViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class ListFileFromAnalyticsFragment : BaseFragment() {

    private lateinit var binding: FragmentListFileFromAnalyticsBinding
    /**
     * Given by onSetupView in the arguments, so a fragment the system makes again keeps it.
     * initData and initObserver read it; a fragment built any other way throws on first access.
     */
    private val title by lazy { requireArguments().getString(KEY_TITLE)!! }
    internal val myTag = "ListFileFromAnalyticsFragment"
    private val viewModel by viewModels<AnalyticsViewModel>()
    /**
     * Full copy of the last successful result; sorting works on this list, not on the adapter's
     * rows.
     */
    private val listFile = ArrayList<FileApp>()
    internal val adapter = FilesAdapter()
    /**
     * Passed to SortedDialog; nothing in this class reassigns it, so the dialog always gets IMAGE.
     */
    private var screenType = PagerType.IMAGE
    /**
     * Adapter positions of the rows the user has selected, rebuilt in onSelectItem.
     */
    internal val listPositionSelected = mutableListOf<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListFileFromAnalyticsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initData() {
        binding.toolbar.tvTitle.text = title
        // Both lists are requested whatever the title is; initObserver then attaches to just one
        // of them.
        viewModel.getListFile()
        viewModel.getDuplicateFile()

    }

    override fun initUi() {
        adapter.setOnClickEvent(onItemClick)
        binding.rcvFiles.layoutManager = LinearLayoutManager(context)
        binding.rcvFiles.adapter = adapter
        binding.toolbar.tvCreateFolder.visibility = View.GONE
    }

    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.imgChangeView.setOnClickListener {
            mainViewModel.changeLayoutType()
        }
        binding.toolbar.imgOpenMenu.setOnClickListener {
            // Any state other than GONE, including INVISIBLE, counts as open, so the click hides
            // the menu.
            binding.toolbar.layoutMenu.visibility =
                if (binding.toolbar.layoutMenu.visibility != View.GONE) View.GONE else View.VISIBLE
        }
        binding.toolbar.tvSelectAll.setOnClickListener {
            mainViewModel.multiSelect(MultiSelect.SelectAll)
            binding.toolbar.layoutMenu.visibility = View.GONE
        }

        binding.toolbar.tvSortBy.setOnClickListener {
            val sortBy = SortedDialog(screenType) { isAgreeSorted, condition ->
                sortedByCallback(isAgreeSorted, condition)
            }
            // The dialog can only close through its own buttons, so sortedByCallback is the single
            // way out.
            sortBy.isCancelable = false
            sortBy.show(parentFragmentManager, Constants.DIALOG_SORT_BY)
        }
    }

    override fun doWork() {
        initFileState()
        initObserver()
    }

    private fun initFileState() {
        // The collector is only launched when the fragment is attached to a context.
        context?.let {

            lifecycleScope.launch {
                // The block is cancelled when the lifecycle drops below STARTED and launched again
                // on the next start, so collectFileState runs only while the screen is visible.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectFileState()
                }
            }
        }
    }

    private fun initObserver() {
        // A title that matches neither string attaches no list observer, but the sort and
        // multi-select observers below are still attached.
        if (title == getString(R.string.large_file)) {
            context?.let { logEvent(it, Constants.VIEW_LARGE_FILE) }
            viewModel.listFileLiveData.observe(viewLifecycleOwner) {
                when (it?.status) {
                    State.DataStatus.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    State.DataStatus.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        val data = it.data
                        // A SUCCESS with null data hides the spinner and leaves the current rows
                        // and empty-state image as they were.
                        if (data != null) {
                            if (data.isEmpty()) {
                                binding.imgFileNotFound.visibility = View.VISIBLE
                            } else binding.imgFileNotFound.visibility = View.GONE
                            listFile.clear()
                            listFile.addAll(data)
                            // Only the first FILE_COUNT files are shown in the list
                            val shown = if (data.size > FILE_COUNT) {

                                // For 250 files, listFile keeps all 250 while the adapter gets
                                // positions 0 to 99; toMutableList copies the subList view.
                                data.subList(0, FILE_COUNT)
                            } else data
                            adapter.setData(shown.toMutableList())
                            Timber.tag(myTag).d("data: ${data.size}")
                        }
                    }
                    // An error hides only the spinner; rows from an earlier success stay on
                    // screen.
                    State.DataStatus.ERROR -> {
                        binding.progressBar.visibility = View.GONE
                    }
                    else -> {}
                }

            }
        } else if (title == getString(R.string.duplicate_file)) {
            context?.let { logEvent(it, Constants.VIEW_DUPLICATE) }
            viewModel.listDuplicateFileLiveData.observe(viewLifecycleOwner) {
                when (it?.status) {
                    State.DataStatus.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    State.DataStatus.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        val data = it.data
                        if (data != null) {
                            if (data.isEmpty()) {
                                binding.imgFileNotFound.visibility = View.VISIBLE
                            } else binding.imgFileNotFound.visibility = View.GONE
                            listFile.clear()
                            listFile.addAll(data)
                            // Unlike the large-file branch, duplicates are not cut to FILE_COUNT.
                            adapter.setData(data.toMutableList())
                        }
                    }
                    State.DataStatus.ERROR -> {
                        binding.progressBar.visibility = View.GONE
                    }
                    else -> {}
                }

            }
        }

        observe(mainViewModel.sortedByLiveData) {
            if(it!=null){
                when (it) {
                    Constants.SORTED_BY_NAME_FROM_A_TO_Z -> {
                        // Each branch sorts the whole of listFile in place, including files beyond
                        // the first FILE_COUNT.
                        listFile.sortBy { file -> file.name }
                    }

                    Constants.SORTED_BY_NAME_FROM_Z_TO_A -> {
                        listFile.sortByDescending { file -> file.name }
                    }

                    Constants.SORTED_BY_DATE -> {
                        // Smallest lastModified value first; there is no descending date order.
                        listFile.sortBy { file -> file.lastModified }
                    }

                    Constants.SORTED_BY_SIZE -> {
                        listFile.sortBy { file -> file.size }
                    }

                    Constants.SORTED_BY_TYPE_FROM_A_TO_Z -> {
                        // An exception while sorting by type shows a toast instead of stopping the
                        // observer; the adapter is still refreshed below because the condition
                        // string is not empty.
                        try {
                            Timber.tag(myTag).d("sort by : $it")
                            listFile.sortBy { file -> file.type }
                        } catch (e: Exception) {
                            context?.let { context ->
                                toast(context, getString(R.string.notify_cannot_sort_apk))
                            }
                        }
                    }
                    Constants.SORTED_BY_TYPE_FROM_Z_TO_A -> {
                        try {
                            Timber.tag(myTag).d("sort by : $it")
                            listFile.sortByDescending { file -> file.type }
                        } catch (e: Exception) {
                            context?.let { context ->
                                toast(context, getString(R.string.notify_cannot_sort_apk))
                            }
                        }
                    }
                }
                // An empty condition matches no branch above and leaves the adapter unchanged.
                if (it.isNotEmpty()) {
                    // The adapter now gets the whole sorted listFile, not a FILE_COUNT slice.
                    adapter.setData(listFile)
                }
            }

        }
        observe(mainViewModel.multiLiveData) {
            when (it) {
                is MultiSelect.SelectAll -> {
                    adapter.multiSelect(true)
                    // Only the rows shown are marked, not those beyond the shown slice.
                    mainViewModel.multiSelectFile(listFile.filter { file -> file.isSelected })
                }

                is MultiSelect.ClearAll -> {
                    adapter.multiSelect(false)
                    mainViewModel.clearData()
                }
                is MultiSelect.Nothing -> {
                    Timber.tag(myTag).d("MultiSelect.Nothing")
                    // A Nothing event only clears selection mode when the adapter is in it.
                    if (adapter.isSelect()) {
                        adapter.multiSelect(false)
                    }
                }
                else -> {}
            }
        }
    }

    val onItemClick = object : BaseFragment.OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            // Assumes the host is MainActivity; the cast throws for any other activity.
            activity?.let {
                (it as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        override fun onSelectItem(file: FileApp, position: Int) {
            // An empty shared selection means a new selection has started, so stale positions are
            // dropped before this one is recorded.
            if (mainViewModel.listSelectedFile.isEmpty()) listPositionSelected.clear()
            // On a MutableList<Int>, remove takes the value, so position 7 removes the entry 7,
            // not the element at index 7.
            if (file.isSelected) listPositionSelected.add(position) else listPositionSelected.remove(position)
            mainViewModel.onSelectFile(file, position)
            SingletonMenu.getInstance().type = Constants.MENU_NORMAL
            // The bottom menu's entries go to this list's handler for this row.
            activity?.let {
                (it as MainActivity).setCb(ListFileMenuSelectAction(this@ListFileFromAnalyticsFragment, it, position))
            }
        }

        override fun onItemTypeAdapter(adapter: FilesAdapter) {

        }
    }

    override fun onLayoutChange(type: LayoutType) {
        when (type) {
            LayoutType.LINEAR -> {
                context?.let { context ->
                    binding.rcvFiles.adapter = null
                    binding.rcvFiles.layoutManager = LinearLayoutManager(context)
                    adapter.changeView(Constants.LIST_ITEM)
                    binding.rcvFiles.adapter = adapter
                }
            }

            LayoutType.GRID -> {
                context?.let { context ->
                    val grvManager = GridLayoutManager(context, Constants.FILE_SPAN_COUNT)
                    grvManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // Every item takes one span, so a row holds FILE_SPAN_COUNT files.
                        override fun getSpanSize(position: Int): Int = 1
                    }
                    binding.rcvFiles.adapter = null
                    binding.rcvFiles.layoutManager = grvManager
                    adapter.changeView(Constants.GRID_ITEM)
                    binding.rcvFiles.adapter = adapter
                }
            }

            else -> {}
        }
    }

    internal fun sortedByCallback(isAgreeSorted: Boolean, condition: String) {
        // A declined dialog changes nothing and leaves the menu open.
        if (isAgreeSorted) {
            // The sort is applied when sortedByLiveData emits this condition in initObserver, not
            // here.
            mainViewModel.sortedBy(condition)
            binding.toolbar.layoutMenu.visibility = View.GONE
        }
    }

    override fun baseBackPressed() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    /**
     * Shared by the toolbar back button and the system back callback.
     */
    private fun onBackPressed() {
        activity?.let {
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Sets the status bar back to the blue colour before the fragment goes away.
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.blue)
            (it as MainActivity).removeFragment(this@ListFileFromAnalyticsFragment)
        }
    }


    companion object {
        /**
         * Cap on how many large files the adapter receives from a load; duplicates and sorted
         * lists are not capped.
         */
        private const val FILE_COUNT = 100
        private const val KEY_TITLE = "title"
        /**
         * The only place title is given. It must be used to create this fragment.
         */
        fun onSetupView(title: String): ListFileFromAnalyticsFragment {
            return ListFileFromAnalyticsFragment().apply {
                arguments = bundleOf(KEY_TITLE to title)
            }
        }
    }


}
