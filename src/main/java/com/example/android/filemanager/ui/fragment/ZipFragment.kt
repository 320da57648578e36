/*
 * Shows the zip files loaded by ZipFileViewModel in a RecyclerView, with a toolbar for back,
 * sorting, select-all and switching between list and grid layouts. Data arrives through three
 * LiveData observers: the view model's load state fills both the adapter and a private copy in
 * listFile, while the shared mainViewModel sends sort conditions and multi-select commands that
 * act on that copy. Toolbar clicks mostly go to mainViewModel rather than changing the view
 * directly; its answers come back through the observers or onLayoutChange. Item long-press
 * selection and select-all both hand a ZipFragmentMenuAction to MainActivity, and back presses
 * remove this fragment and restore the blue status bar.
 */
package com.example.android.filemanager.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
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
import com.example.android.filemanager.databinding.FragmentZipBinding
import com.example.android.filemanager.extention.dp2px
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.FilesAdapter
import com.example.android.filemanager.ui.adapters.HeaderExplorerAdapter
import com.example.android.filemanager.ui.dialog.SortedDialog
import com.example.android.filemanager.utils.CommonItemDecoration
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.gone
import com.example.android.filemanager.utils.logEvent
import com.example.android.filemanager.utils.singleton.SingletonMenu
import com.example.android.filemanager.utils.visible
import com.example.android.filemanager.viewModel.ZipFileViewModel
import com.example.android.filemanager.extention.toast
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.ArrayList

class ZipFragment : BaseFragment(), View.OnClickListener {

    companion object {
        fun onSetupView(): ZipFragment {
            return ZipFragment()
        }
    }

    lateinit var binding: FragmentZipBinding
    val myTag = "ZipFragment"
    /**
     * Scoped to this fragment, so the zip list survives configuration changes but not removal of
     * the fragment.
     */
    val viewModel by viewModels<ZipFileViewModel>()
    private val headerExplorerAdapter = HeaderExplorerAdapter()
    val adapter: FilesAdapter = FilesAdapter()
    /**
     * Private copy of the last successful load, kept apart from the emitted list so sorting
     * reorders only this copy; it is the list handed to the adapter after a sort and to
     * mainViewModel on select-all.
     */
    private val listFile = ArrayList<FileApp>()
    /**
     * Toggled by onSelectItem: a position is added on its first selection and removed on the next,
     * so it holds each currently selected position once.
     */
    val listPositionSelect = mutableListOf<Int>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentZipBinding.inflate(inflater, container, false)
        activity?.let {
            // Together with the gray color below, this gives the screen its own status bar;
            // onBackPressed sets it back to blue when leaving.
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.grayF6F6F6)
        }
        context?.logEvent(Constants.VIEW_ZIP)
        return binding.root
    }

    override fun initUi() {
        initExplorerRecycler()
        initHeaderExplorerRecycler()
        binding.toolbar.tvTitle.text = getString(R.string.zip_files)
        binding.toolbar.tvCreateFolder.visibility = View.GONE
    }

    override fun initData() {
        viewModel.getListFileZip()
    }

    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener(this)
        binding.toolbar.imgChangeView.setOnClickListener(this)
        binding.toolbar.imgOpenMenu.setOnClickListener(this)
        binding.toolbar.imgSelectAll.setOnClickListener(this)
        binding.toolbar.tvSelectAll.setOnClickListener(this)
        binding.toolbar.tvSortBy.setOnClickListener(this)
        binding.toolbar.ctlView.setOnClickListener(this)
        binding.toolbar.fmDisplay.setOnClickListener(this)
        binding.toolbar.tvList.setOnClickListener(this)
        binding.toolbar.tvGrid.setOnClickListener(this)
    }

    override fun doWork() {
        initFileState()
        initObserve()
    }

    private fun initHeaderExplorerRecycler() {
        context?.let { ctx ->
            binding.headerRecycler.layoutManager = LinearLayoutManager(
                ctx, LinearLayoutManager.HORIZONTAL, false
            )
            binding.headerRecycler.adapter = headerExplorerAdapter
            // The breadcrumb header has one fixed entry, since this screen shows a flat list with
            // no folder levels.
            headerExplorerAdapter.setData(
                arrayListOf(
                    FileApp(name = getString(R.string.zip_files))
                )
            )
        }
    }

    private fun initExplorerRecycler() {
        doWithContext { context ->
            binding.rcvFiles.layoutManager = LinearLayoutManager(context)
            binding.rcvFiles.adapter = adapter
            // Adds 4dp above and below each item, converted to pixels for the current display
            // density.
            binding.rcvFiles.addItemDecoration(
                CommonItemDecoration(
                    Rect(
                        0,
                        context.dp2px(4f),
                        0,
                        context.dp2px(4f)
                    )
                )
            )
            // onItemClick is a property set when the fragment is constructed, so it already exists
            // when this runs.
            adapter.setOnClickEvent(onItemClick)
        }
    }

    private fun initFileState() {
        lifecycleScope.launch {
            // The block starts each time the fragment reaches STARTED and is cancelled when it
            // drops below STARTED, so the observer does not run while the fragment is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ZipFileStateObserver(this@ZipFragment)(this)
            }
        }
    }

    private fun initObserve() {
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and do
        // not touch a stale binding.
        viewModel.listFileZipLiveData.observe(viewLifecycleOwner) { state ->
            when (state?.status) {
                State.DataStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A SUCCESS with null data only hides the progress bar and leaves the current
                    // list as it is.
                    state.data?.let {
                        adapter.setData(it)
                        listFile.clear()
                        listFile.addAll(it)
                    }
                }
                State.DataStatus.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                State.DataStatus.ERROR -> {
                    Timber.tag(myTag).e("load data failed: ${state.status}")
                    binding.progressBar.visibility = View.GONE
                }
                else -> {}
            }
        }

        // Each sort reorders listFile in place; sortBy is stable, so files with equal keys keep
        // their loaded order. For example, names "b.zip", "a.zip" become "a.zip", "b.zip" for A to
        // Z. Date and size sort ascending only.
        mainViewModel.sortedByLiveData.observe(viewLifecycleOwner) { condition ->
            when (condition) {
                Constants.SORTED_BY_NAME_FROM_A_TO_Z -> {
                    listFile.sortBy { it.name }
                }
                Constants.SORTED_BY_NAME_FROM_Z_TO_A -> {
                    listFile.sortByDescending { it.name }
                }
                Constants.SORTED_BY_DATE -> {
                    listFile.sortBy { it.lastModified }
                }
                Constants.SORTED_BY_SIZE -> {
                    listFile.sortBy { it.size }
                }
                Constants.SORTED_BY_TYPE_FROM_A_TO_Z -> {
                    // Sorting by type is not supported here; the toast is shown and the list keeps
                    // its order, though it is still passed to the adapter below.
                    context?.let { it.toast(getString(R.string.notify_cannot_sort_album)) }
                }
                Constants.SORTED_BY_TYPE_FROM_Z_TO_A -> {
                    context?.let { it.toast(getString(R.string.notify_cannot_sort_album)) }
                }
            }
            // An empty condition changes nothing and skips the adapter refresh.
            if (condition.isNotEmpty()) {
                adapter.setData(listFile)
            }
        }

        mainViewModel.multiLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is MultiSelect.SelectAll -> {
                    adapter.multiSelect(true)
                    // Selects every loaded file at once, using the private copy so the selection
                    // matches what the adapter shows.
                    mainViewModel.multiSelectFile(listFile)
                    // the menu for the whole selection, as a long-press shows it; its first row is row 0
                    SingletonMenu.getInstance().type = Constants.MENU_NORMAL
                    (activity as MainActivity).setCb(ZipFragmentMenuAction(this, requireActivity(), 0))
                }
                is MultiSelect.ClearAll -> {
                    adapter.multiSelect(false)
                    mainViewModel.clearData()
                }
                is MultiSelect.Nothing -> {
                    Timber.tag(myTag).d("MultiSelect.Nothing")
                    // Only leaves selection mode when the adapter is in it, so a Nothing event
                    // does not reset the adapter for no reason.
                    if (adapter.isSelect()) {
                        adapter.multiSelect(false)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Views are compared by identity, so each branch matches one exact toolbar view.
     */
    override fun onClick(view: View) = with(binding) {
        when (view) {
            binding.toolbar.imgBack -> onBackPressed()
            binding.toolbar.imgChangeView -> {
                mainViewModel.changeLayoutType()
            }
            binding.toolbar.imgOpenMenu -> {
                // Toggles the overflow menu: the first tap shows it, the next hides it.
                binding.toolbar.layoutMenu.visibility =
                    if (binding.toolbar.layoutMenu.visibility == View.GONE) View.VISIBLE else View.GONE
            }
            // The icon and the text both trigger select-all; the result arrives through the
            // multiLiveData observer, and the menu closes.
            binding.toolbar.imgSelectAll, binding.toolbar.tvSelectAll -> {
                mainViewModel.multiSelect(MultiSelect.SelectAll)
                binding.toolbar.layoutMenu.visibility = View.GONE
            }
            binding.toolbar.tvSortBy -> {
                // sortedByCallback receives the user's choice; because the dialog cannot be
                // cancelled, the user must answer it to close it.
                val dialog = SortedDialog(
                    PagerType.DOWNLOAD,
                    ::sortedByCallback
                )
                dialog.isCancelable = false
                dialog.show(parentFragmentManager, Constants.DIALOG_SORT_BY)
            }
            binding.toolbar.ctlView -> {
                // ctlView and ctlSwitch swap visibility, so at any time only one of the two shows.
                binding.toolbar.ctlSwitch.visible()
                binding.toolbar.ctlView.gone()
            }
            binding.toolbar.fmDisplay -> {
                binding.toolbar.ctlSwitch.gone()
                binding.toolbar.ctlView.visible()
            }
            binding.toolbar.tvList -> {
                // Only asks mainViewModel to switch; the actual change happens in onLayoutChange.
                mainViewModel.changeLayoutLinear()
                binding.toolbar.layoutMenu.gone()
            }
            binding.toolbar.tvGrid -> {
                mainViewModel.changeLayoutGrid()
                binding.toolbar.layoutMenu.gone()
            }
            else -> {}
        }
    }

    /**
     * Runs when the layout type changes. It switches the layout manager, the adapter's item view
     * and the toolbar highlights to match.
     */
    override fun onLayoutChange(type: LayoutType): Unit = with(binding) {
        when (type) {
            LayoutType.LINEAR -> {
                binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_linear)
                context?.let { ctx ->
                    binding.rcvFiles.adapter = null
                    binding.rcvFiles.layoutManager = LinearLayoutManager(ctx)
                    adapter.changeView(Constants.LIST_ITEM)
                    binding.rcvFiles.adapter = adapter
                }
                binding.toolbar.tvList.setBackgroundColor(resources.getColor(R.color.blue, null))
                binding.toolbar.tvGrid.setBackgroundColor(resources.getColor(R.color.white, null))
            }
            LayoutType.GRID -> {
                binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_grid)
                context?.let { ctx ->
                    val gridLayout = GridLayoutManager(ctx, Constants.FILE_SPAN_COUNT)
                    // Every item takes one span, so each grid row holds FILE_SPAN_COUNT files.
                    gridLayout.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return 1
                        }
                    }
                    binding.rcvFiles.adapter = null
                    binding.rcvFiles.layoutManager = gridLayout
                    adapter.changeView(Constants.GRID_ITEM)
                    binding.rcvFiles.adapter = adapter
                    binding.toolbar.tvGrid.setBackgroundColor(resources.getColor(R.color.blue, null))
                    binding.toolbar.tvList.setBackgroundColor(resources.getColor(R.color.white, null))
                }
            }
            else -> {}
        }
    }

    val onItemClick: BaseFragment.OnClickEvent = object : BaseFragment.OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            // With no activity, for example after detaching, the tap is ignored.
            if (activity != null) {
                (activity as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        override fun onSelectItem(file: FileApp, position: Int) {
            // mainViewModel is told first, then the local position set is toggled; a second
            // selection of the same position removes it.
            mainViewModel.onSelectFile(file, position)
            if (listPositionSelect.contains(position)) {
                listPositionSelect.remove(position)
            } else {
                listPositionSelect.add(position)
            }
            SingletonMenu.getInstance().type = Constants.MENU_NORMAL
            // Each selection replaces the menu callback with one for the latest position tapped.
            activity?.let {
                (it as MainActivity).setCb(ZipFragmentMenuAction(this@ZipFragment, it, position))
            }
        }

        override fun onItemTypeAdapter(filesAdapter: FilesAdapter) {
        }
    }

    internal fun sortedByCallback(isAgreeSorted: Boolean, condition: String) {
        // A declined dialog leaves the sort order and the open menu unchanged.
        if (isAgreeSorted) {
            // The sort is applied through the sortedByLiveData observer, not here.
            mainViewModel.sortedBy(condition)
            binding.toolbar.layoutMenu.visibility = View.GONE
        }
    }

    override fun baseBackPressed() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; while
        // active it handles back instead of the default behaviour.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    private fun onBackPressed() {
        activity?.let {
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Undoes the gray status bar set in onCreateView before this fragment is removed.
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.blue)
            (it as MainActivity).removeFragment(this)
        }
    }
}
