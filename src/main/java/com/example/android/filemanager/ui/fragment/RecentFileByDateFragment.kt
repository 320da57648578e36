/*
 * Shows the recent files last modified on one day, in a list or a grid the user can switch
 * between, with sorting and multi-select. initData asks mainViewModel for recent files, and
 * initObserve sends the result to handleGetRecentFile. That method filters the files by day into
 * listFile and gives them to recentAdapter, applying any stored sort condition again. A sort
 * chosen in SortedDialog goes through sortedByCallback to the view model, and comes back on
 * sortedByLiveData to sortedByForCondition, which sorts listFile in place. Selections arrive by
 * long-press through onSelectItem, or on multiLiveData for select-all; both install a
 * RecentFileByDateMenuFunctionHandler on MainActivity.
 */
package com.example.android.filemanager.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.PagerType
import com.example.android.filemanager.data.model.liveData.State
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.databinding.FragmentRecentFileBinding
import com.example.android.filemanager.extention.convertToDate
import com.example.android.filemanager.extention.dp2px
import com.example.android.filemanager.extention.observe
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.FilesAdapter
import com.example.android.filemanager.ui.dialog.SortedDialog
import com.example.android.filemanager.utils.CommonItemDecoration
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.singleton.SingletonMenu
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Lists recent files whose modification day matches currentDate. title, currentDate and
 * displayType are given only through onSetupView, in the arguments, so a fragment the system makes
 * again keeps them (and the view chosen since).
 */
class RecentFileByDateFragment : BaseFragment() {
    private lateinit var binding: FragmentRecentFileBinding
    /**
     * Read from the arguments once, on first use. requireArguments throws if the fragment was not
     * made with onSetupView.
     */
    private val currentDate by lazy { requireArguments().getLong(Constants.KEY_DATE) }
    /**
     * There is no backing field, so every read and write goes to the arguments bundle. The toggle
     * in initListener therefore updates the stored value directly.
     */
    private var displayType: Int
        get() = requireArguments().getInt(KEY_DISPLAY_TYPE)
        set(value) = requireArguments().putInt(KEY_DISPLAY_TYPE, value)

    val myTag = "RecentFileByDateFragment"
    val recentAdapter = FilesAdapter()
    /**
     * Holds only the files of currentDate. sortedByForCondition sorts this same list in place and
     * hands it to the adapter, and select-all passes it to the view model.
     */
    private val listFile = ArrayList<FileApp>()
    /**
     * The !! throws if the title key is missing; onSetupView always sets it.
     */
    private val title by lazy { requireArguments().getString(KEY_TITLE)!! }

    /**
     * Adapter positions toggled by long-press. They are reset when the view model reports no
     * selected files, so an earlier selection session does not carry over.
     */
    val listPositionSelected: MutableList<Int> = arrayListOf()

    companion object {
        // Passed as the limit to getRecentFileFromDetail. The day filter runs only on what that
        // call returns.
        private const val RECENTS_LIMIT = 100
        private const val KEY_TITLE = "title"
        private const val KEY_DISPLAY_TYPE = "display_type"

        fun onSetupView(title: String, currentDate: Long, displayType: Int): RecentFileByDateFragment {
            val fragment = RecentFileByDateFragment()
            fragment.arguments = bundleOf(KEY_TITLE to title, Constants.KEY_DATE to currentDate, KEY_DISPLAY_TYPE to displayType)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecentFileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        // The result arrives later on recentFileLiveDataFromDetail, which initObserve routes to
        // handleGetRecentFile.
        mainViewModel.getRecentFileFromDetail(RECENTS_LIMIT)
    }

    override fun initUi() {
        if (displayType == Constants.LIST_ITEM) binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_linear)
        if (displayType == Constants.GRID_ITEM) binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_grid)
        initRecentFileRecyclerView()
        // The title is compared as a formatted day string with convertToDate of now and of now
        // minus 86,400,000 ms (24 hours). It only turns into Today or Yesterday if it was
        // formatted the same way; otherwise it shows unchanged.
        binding.toolbar.tvTitle.text = when (title) {
            convertToDate(System.currentTimeMillis()) -> {
                getString(R.string.today)
            }

            convertToDate(System.currentTimeMillis() - (24 * 60 * 60 * 1000)) -> {
                getString(R.string.yesterday)
            }

            else -> {
                title
            }
        }
        binding.toolbar.tvCreateFolder.isVisible = false
    }

    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener { onBackPressed() }
        binding.toolbar.imgChangeView.setOnClickListener {
            // Flips between list and grid, stores the new mode in the arguments and switches the
            // icon to match.
            when (displayType == Constants.LIST_ITEM) {
                true -> {
                    displayType = Constants.GRID_ITEM
                    binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_grid)
                    context?.let {
                        val layoutManager = GridLayoutManager(it, Constants.FILE_SPAN_COUNT)
                        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            // Every item takes one span, so each row holds
                            // Constants.FILE_SPAN_COUNT items.
                            override fun getSpanSize(position: Int): Int = 1
                        }
                        // The adapter is detached before the layout manager changes and attached
                        // again below after changeView. This way the items are rebound with the
                        // layout of the new mode.
                        binding.recycler.adapter = null
                        binding.recycler.layoutManager = layoutManager
                    }
                }

                else -> {
                    binding.recycler.adapter = null
                    displayType = Constants.LIST_ITEM
                    binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_linear)
                    context?.let {
                        binding.recycler.layoutManager = LinearLayoutManager(it)
                    }
                }
            }
            recentAdapter.changeView(displayType)
            binding.recycler.adapter = recentAdapter
        }

        binding.toolbar.imgOpenMenu.setOnClickListener {
            // Toggles the overflow menu open or closed.
            binding.toolbar.layoutMenu.isGone = !binding.toolbar.layoutMenu.isGone
        }

        // select all
        binding.toolbar.tvSelectAll.setOnClickListener {
            // Goes through the view model rather than the adapter; handleEventFromMain does the
            // selecting when multiLiveData emits.
            mainViewModel.multiSelect(MultiSelect.SelectAll)

            binding.toolbar.layoutMenu.isVisible = false
        }

        // sort by
        binding.toolbar.tvSortBy.setOnClickListener {
            // The callback only acts when isAgree is true. isCancelable = false means the dialog
            // can only be closed through its own buttons.
            SortedDialog(PagerType.RECENTLY) { isAgree, condition ->
                sortedByCallback(isAgree, condition)
            }.apply {
                isCancelable = false
            }.show(parentFragmentManager, Constants.DIALOG_SORT_BY)
        }
    }

    override fun doWork() {
        // The two watchers are started before the LiveData observers.
        initFileState()
        initMediaStoreState()
        initObserve()
    }

    val onItemClick: BaseFragment.OnClickEvent = object : BaseFragment.OnClickEvent {
        // The cast assumes the host activity is MainActivity.
        override fun onClickItem(file: FileApp, position: Int) {
            activity?.let {
                (it as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        override fun onSelectItem(file: FileApp, position: Int) {
            // An empty selection in the view model means a new session, so stale positions are
            // dropped first.
            if (mainViewModel.listSelectedFile.isEmpty()) listPositionSelected.clear()
            // remove takes the value here, not an index, so this toggles. With [2, 5], tapping 5
            // gives [2], and then tapping 7 gives [2, 7].
            if (!listPositionSelected.remove(position)) listPositionSelected.add(position)
            mainViewModel.onSelectFile(file, position)

            // The menu type is set before the handler for this position is installed.
            SingletonMenu.getInstance().type = Constants.MENU_NORMAL

            activity?.let { fragmentActivity ->
                (fragmentActivity as MainActivity).setCb(RecentFileByDateMenuFunctionHandler(this@RecentFileByDateFragment, fragmentActivity, position))
            }
        }

        override fun onItemTypeAdapter(adapter: FilesAdapter) {
        }
    }

    /**
     * The item decoration, 4dp above and below each item, is added only when the first mode is the
     * list.
     */
    private fun initRecentFileRecyclerView() {
        recentAdapter.setOnClickEvent(onItemClick)
        context?.let {
            if (displayType == Constants.LIST_ITEM) {
                binding.recycler.layoutManager = LinearLayoutManager(it)
                binding.recycler.addItemDecoration(CommonItemDecoration(Rect(0, it.dp2px(4f), 0, it.dp2px(4f))))
                recentAdapter.changeView(Constants.LIST_ITEM)
            }

            if (displayType == Constants.GRID_ITEM) {
                val gridLayoutManager = GridLayoutManager(it, Constants.FILE_SPAN_COUNT)
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
                binding.recycler.layoutManager = gridLayoutManager
                recentAdapter.changeView(Constants.GRID_ITEM)
            }
        }
        // The adapter is attached even if context is null and no layout manager was set.
        binding.recycler.adapter = recentAdapter
    }

    private fun initFileState() {
        lifecycleScope.launch {
            // The watcher runs while the fragment is at least STARTED. It is cancelled on stop and
            // launched again on the next start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // a finished file action clears the file state; the media store state reloads the list
                launch { FileStateWatcher(this@RecentFileByDateFragment).watch() }
            }
        }
    }

    private fun initMediaStoreState() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // reload the recent files whenever a file action changed the media store
                launch { MediaStoreStateWatcher(this@RecentFileByDateFragment).watch() }
            }
        }
    }

    private fun initObserve() {
        // Each observer feeds one handler: the file list, the sort condition and multi-select
        // events.
        with(mainViewModel) {
            // get recent file
            observe(recentFileLiveDataFromDetail, ::handleGetRecentFile)

            // sorted by
            observe(sortedByLiveData, ::sortedByForCondition)

            // multi select
            observe(multiLiveData, ::handleEventFromMain)
        }
    }

    internal fun handleGetRecentFile(state: State<List<FileApp>>?) {
        // A null state has a null status and falls to the empty else branch, so nothing changes.
        when (state?.status) {
            State.DataStatus.LOADING -> {
                binding.progressBar.isVisible = true
            }

            State.DataStatus.SUCCESS -> {
                binding.progressBar.isVisible = false
                state.data?.let {
                    // Both sides are turned into day strings, so any time on the same day matches.
                    // For example, a file saved at 23:59 matches a currentDate of 09:00 that day.
                    val filterData = it.filter { file -> convertToDate(file.lastModified) == convertToDate(currentDate) }
                    // listFile is replaced as a whole, so a reload never keeps entries that are no
                    // longer there.
                    listFile.clear()
                    listFile.addAll(filterData)
                    // a list read again (after a delete) keeps the order the user chose
                    mainViewModel.sortedByLiveData.value?.takeIf { it.isNotEmpty() }?.let(::sortedByForCondition)
                        ?: recentAdapter.setData(filterData.toMutableList())
                }
            }

            // On error only the spinner is hidden; the list on screen stays as it was.
            State.DataStatus.ERROR -> {
                binding.progressBar.isVisible = false
            }

            else -> {}
        }
    }

    /**
     * Sorts listFile in place, with stable sorts that skip lists of 0 or 1 items. A null or
     * unknown condition leaves the order as it is. Failures in the type or size sorts show a toast
     * instead of propagating.
     */
    internal fun sortedByForCondition(condition: String?) {
        when (condition) {
            Constants.SORTED_BY_TYPE_FROM_Z_TO_A -> {
                try {
                    Timber.tag(myTag).d("sort by : $condition")
                    if (listFile.size > 1) listFile.sortWith(compareByDescending { it.mimeType })
                } catch (e: Exception) {
                    this.context?.toast(getString(R.string.notify_cannot_sort_apk))
                }
            }

            Constants.SORTED_BY_NAME_FROM_Z_TO_A -> {
                if (listFile.size > 1) listFile.sortWith(compareByDescending { it.name })
            }

            Constants.SORTED_BY_NAME_FROM_A_TO_Z -> {
                if (listFile.size > 1) listFile.sortWith(compareBy { it.name })
            }

            Constants.SORTED_BY_TYPE_FROM_A_TO_Z -> {
                try {
                    Timber.tag(myTag).d("sort by : $condition")
                    if (listFile.size > 1) listFile.sortWith(compareBy { it.mimeType })
                } catch (e: Exception) {
                    this.context?.toast(getString(R.string.notify_cannot_sort_apk))
                }
            }

            Constants.SORTED_BY_DATE -> {
                // Ascending by lastModified, so the oldest file of the day comes first.
                if (listFile.size > 1) listFile.sortWith(compareBy { it.lastModified })
            }

            Constants.SORTED_BY_SIZE -> {
                try {
                    if (listFile.size > 1) listFile.sortWith(compareBy { it.size })
                } catch (e: Exception) {
                    this.context?.toast(getString(R.string.notify_cannot_sort_apk))
                }
            }
        }

        // Only a non-empty condition pushes listFile to the adapter. An unknown non-empty
        // condition still pushes it, in its current order.
        condition?.let {
            if (it.isNotEmpty()) recentAdapter.setData(listFile)
        }
    }

    internal fun handleEventFromMain(multiSelect: MultiSelect?) {
        multiSelect?.let {
            when (it) {
                is MultiSelect.SelectAll -> {
                    // Marks every row in the adapter and gives the view model the whole filtered
                    // list as the selection.
                    recentAdapter.multiSelect(true)
                    mainViewModel.multiSelectFile(listFile)
                    // the menu for the whole selection, as a long-press shows it; its first row is row 0
                    SingletonMenu.getInstance().type = Constants.MENU_NORMAL
                    (activity as MainActivity).setCb(RecentFileByDateMenuFunctionHandler(this, requireActivity(), 0))
                }

                is MultiSelect.ClearAll -> {
                    recentAdapter.multiSelect(false)
                    mainViewModel.clearData()
                }

                is MultiSelect.Nothing -> {
                    Timber.tag(myTag).d("MultiSelect.Nothing")
                    // Leaves select mode only if the adapter is in it, so repeated Nothing events
                    // do no work.
                    if (recentAdapter.isSelect()) {
                        recentAdapter.multiSelect(false)
                    }
                }

                else -> {}
            }
        }
    }

    internal fun sortedByCallback(isAgree: Boolean, condition: String?) {
        if (isAgree) {
            // The view model publishes the condition on sortedByLiveData, which brings it back
            // into sortedByForCondition.
            mainViewModel.sortedBy(condition)
            binding.toolbar.layoutMenu.isVisible = false
        }
    }

    override fun baseBackPressed() {
        activity?.let {
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            // Enabled as true, it takes every system back press while the view exists.
            it.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
        }
    }

    /**
     * Both the toolbar back button and system back end here, and MainActivity removes this
     * fragment.
     */
    private fun onBackPressed() {
        (activity as MainActivity).removeFragment(this@RecentFileByDateFragment)
    }
}
