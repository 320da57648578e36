/*
 * Shows the document files in a RecyclerView that switches between list and grid, with a one-entry
 * header row, a toolbar menu, sorting and multi-select. DocumentViewModel reports loading, success
 * or error through listFileDocumentLiveData; a success fills the adapter and a local copy,
 * listFile. The shared mainViewModel's sort and multi-select LiveData reorder that copy or change
 * selection mode, and toolbar clicks either call mainViewModel or open the sort dialog. Selecting
 * an item hands MainActivity a MenuFunctionHandler for the action menu. The window's status bar is
 * set to gray when the view is created and back to blue when the fragment leaves.
 */
package com.example.android.filemanager.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.LayoutType
import com.example.android.filemanager.data.model.entity.PagerType
import com.example.android.filemanager.data.model.liveData.State
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.databinding.FragmentDocumentBinding
import com.example.android.filemanager.extention.dp2px
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.FilesAdapter
import com.example.android.filemanager.ui.adapters.HeaderExplorerAdapter
import com.example.android.filemanager.ui.dialog.SortedDialog
import com.example.android.filemanager.utils.CommonItemDecoration
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.gone
import com.example.android.filemanager.utils.singleton.SingletonMenu
import com.example.android.filemanager.utils.visible
import com.example.android.filemanager.viewModel.DocumentViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class DocumentFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentDocumentBinding

    val myTag = "DocumentFragment"
    val viewModel: DocumentViewModel by viewModels()

    /**
     * Breadcrumb-style header; it only ever receives one fixed entry named after the document
     * screen.
     */
    private val headerExplorerAdapter = HeaderExplorerAdapter()
    val adapter = FilesAdapter()
    /**
     * A copy of the last successful load; sorting works on this list in place, and select-all
     * passes it to mainViewModel.
     */
    private val listFile = arrayListOf<FileApp>()
    /**
     * Positions toggled by onSelectItem: a position already present is removed, otherwise it is
     * added, so tapping row 3 twice leaves it out.
     */
    val listPositionSelect = mutableListOf<Int>()


    companion object {
        // Creates an instance with no arguments; all data is loaded later through
        // DocumentViewModel.
        fun onSetupView(): DocumentFragment {
            return DocumentFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching to container; the fragment framework attaches
        // the returned root.
        binding = FragmentDocumentBinding.inflate(inflater, container, false)
        activity?.let {
            it.window.apply {
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to take effect;
                // onBackPressed sets it again with blue.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(it, R.color.grayF6F6F6)
            }
        }
        return binding.root
    }

    override fun initUi() {
        initExplorerRecycler()
        initHeaderExplorerRecycler()
        binding.toolbar.tvTitle.text = getString(R.string.document)
        binding.toolbar.tvCreateFolder.isVisible = false
    }

    override fun initData() {
        // Only starts the load; results arrive through listFileDocumentLiveData, which initObserve
        // watches.
        viewModel.getListFileDocument()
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
        context?.let {
            binding.headerRecycler.layoutManager =
                LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            binding.headerRecycler.adapter = headerExplorerAdapter
            headerExplorerAdapter.setData(
                arrayListOf(
                    FileApp(
                        name = getString(R.string.document)
                    )
                )
            )
        }
    }

    /**
     * Adapter callbacks: a plain click opens the file, and a selection click updates both
     * mainViewModel and listPositionSelect.
     */
    val onItemClick = object : OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            // The file is opened through MainActivity, so the cast fails if the host is any other
            // activity.
            activity?.let {
                (activity as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        override fun onItemTypeAdapter(adapter: FilesAdapter) {
            return
        }

        // mainViewModel is told first, then the local position set is toggled, then the action
        // menu handler for this position replaces any earlier one on MainActivity.
        override fun onSelectItem(file: FileApp, position: Int) {
            mainViewModel.onSelectFile(file, position)
            if (listPositionSelect.contains(position)) {
                listPositionSelect.remove(position)
            } else
                listPositionSelect.add(position)
            SingletonMenu.getInstance().type = Constants.MENU_NORMAL
            activity.let {
                if (it != null) {
                    (it as MainActivity).setCb(MenuFunctionHandler(this@DocumentFragment, it, position))
                }
            }
        }
    }

    private fun initExplorerRecycler() {
        // Every row gets 4dp of space above and below through CommonItemDecoration.
        doWithContext { context ->
            binding.rcvFiles.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@DocumentFragment.adapter
                addItemDecoration(
                    CommonItemDecoration(
                        Rect(0, context.dp2px(4f), 0, context.dp2px(4f))
                    )
                )
                // The click callback is given to the adapter once here; layout switches in
                // onLayoutChange reuse the same adapter, so it survives them.
                this@DocumentFragment.adapter.setOnClickEvent(onItemClick)
            }
        }
    }

    private fun initFileState() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A finished file action reloads the document list. Collection stops below
                // STARTED and restarts from the current flow when the fragment is started again.
                DocumentFileStateObserver(this@DocumentFragment).observe()
            }
        }
    }

    private fun initObserve() {
        // Maps each load state to the progress bar: LOADING shows it, SUCCESS and ERROR hide it; a
        // null state or other status does nothing.
        viewModel.listFileDocumentLiveData.observe(this) { state ->
            when (state?.status) {
                State.DataStatus.SUCCESS -> {
                    binding.progressBar.isVisible = false
                    // The adapter gets the new list first, and listFile is then cleared and
                    // refilled so later sorts start from the fresh data.
                    state.data?.let {
                        adapter.setData(it)
                        listFile.clear()
                        listFile.addAll(it)
                    }
                }
                State.DataStatus.ERROR -> {
                    Timber.tag(myTag).e("load data failed: ${state.status}")
                    binding.progressBar.isVisible = false
                }
                State.DataStatus.LOADING -> {
                    binding.progressBar.isVisible = true
                }
                else -> {}
            }
        }
        // Sorts listFile in place for the chosen condition; sortBy is stable, so files with equal
        // keys keep their loaded order.
        mainViewModel.sortedByLiveData.observe(viewLifecycleOwner) {
            when(it) {
                Constants.SORTED_BY_DATE -> {
                    // Oldest first: lastModified values 300, 100, 200 come out as 100, 200, 300.
                    listFile.sortBy { file -> file.lastModified }
                }
                Constants.SORTED_BY_TYPE_FROM_A_TO_Z -> {
                    // An exception while sorting by type is caught and shown as a toast, so the
                    // observer still reaches the setData call below.
                    try {
                        Timber.tag(myTag).d("sort by : $it")
                        listFile.sortBy { file -> file.type }
                    } catch (e: Exception) {
                        context?.toast(getString(R.string.notify_cannot_sort_apk))
                    }
                }
                Constants.SORTED_BY_TYPE_FROM_Z_TO_A -> {
                    try {
                        Timber.tag(myTag).d("sort by : $it")
                        listFile.sortByDescending { file -> file.type }
                    } catch (e: Exception) {
                        context?.toast(getString(R.string.notify_cannot_sort_apk))
                    }
                }
                Constants.SORTED_BY_NAME_FROM_A_TO_Z -> {
                    // Name A to Z: "b.pdf", "a.doc" become "a.doc", "b.pdf".
                    listFile.sortBy { file -> file.name }
                }
                Constants.SORTED_BY_NAME_FROM_Z_TO_A -> {
                    listFile.sortByDescending { file -> file.name }
                }
                Constants.SORTED_BY_SIZE -> {
                    listFile.sortBy { file -> file.size }
                }
            }
            // An unrecognised but non-empty condition still resends listFile unchanged; an empty
            // condition sends nothing.
            if (it.isNotEmpty())
                adapter.setData(listFile)
        }
        mainViewModel.multiLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is MultiSelect.SelectAll -> {
                    // The adapter enters select mode before mainViewModel receives every loaded
                    // file as selected.
                    adapter.multiSelect(true)
                    mainViewModel.multiSelectFile(listFiles = listFile)
                    // the menu for the whole selection, as a long-press shows it; its first row is row 0
                    SingletonMenu.getInstance().type = Constants.MENU_NORMAL
                    (activity as MainActivity).setCb(MenuFunctionHandler(this, requireActivity(), 0))
                }
                is MultiSelect.ClearAll -> {
                    adapter.multiSelect(false)
                    // Leaving select mode in the adapter and clearing mainViewModel's selection go
                    // together here.
                    mainViewModel.clearData()
                }
                is MultiSelect.Nothing -> {
                    Timber.tag(myTag).d("MultiSelect.Nothing")
                    // Select mode is only switched off when it is on.
                    if (adapter.isSelect()) adapter.multiSelect(false)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Each branch matches the clicked view by equality against the toolbar's views.
        when (v) {
            binding.toolbar.imgBack -> {
                onBackPressed()
            }
            binding.toolbar.imgChangeView -> {
                mainViewModel.changeLayoutType()
            }
            binding.toolbar.imgOpenMenu -> {
                // Any state other than GONE, including INVISIBLE, closes the menu; only GONE opens
                // it.
                binding.toolbar.layoutMenu.visibility =
                    if (binding.toolbar.layoutMenu.visibility != View.GONE) View.GONE else View.VISIBLE
            }
            binding.toolbar.imgSelectAll, binding.toolbar.tvSelectAll -> {
                // Select-all is not applied here; it goes through mainViewModel and comes back in
                // the multiLiveData observer, which also sets up the menu.
                mainViewModel.multiSelect(MultiSelect.SelectAll)
                binding.toolbar.layoutMenu.isVisible = false
            }
            binding.toolbar.tvSortBy -> {
                // The dialog cannot be dismissed by tapping outside or pressing back, so it ends
                // only through its callback into sortedByCallback.
                SortedDialog(
                    type = PagerType.DOWNLOAD,
                    cb = { isAgreeSorted, condition ->
                        sortedByCallback(isAgreeSorted, condition)
                    }
                ).apply {
                    isCancelable = false
                    show(this@DocumentFragment.parentFragmentManager, Constants.DIALOG_SORT_BY)
                }
            }
            binding.toolbar.ctlView -> {
                // ctlView and ctlSwitch swap visibility, so exactly one of them is shown after
                // either click.
                binding.toolbar.ctlSwitch.visible()
                binding.toolbar.ctlView.gone()
            }
            binding.toolbar.fmDisplay -> {
                binding.toolbar.ctlSwitch.gone()
                binding.toolbar.ctlView.visible()
            }
            binding.toolbar.tvList -> {
                // The new layout is requested from mainViewModel, not applied here; the menu
                // closes at once.
                mainViewModel.changeLayoutLinear()
                binding.toolbar.layoutMenu.gone()
            }
            binding.toolbar.tvGrid -> {
                mainViewModel.changeLayoutGrid()
                binding.toolbar.layoutMenu.gone()
            }
        }
    }

    /**
     * Rebuilds the RecyclerView for the chosen layout and highlights the matching menu entry blue
     * and the other white.
     */
    override fun onLayoutChange(type: LayoutType) {
        when (type) {
            LayoutType.LINEAR -> {
                binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_linear)
                context?.let { context ->
                    binding.rcvFiles.adapter = null
                    binding.rcvFiles.layoutManager = LinearLayoutManager(context)
                    adapter.changeView(Constants.LIST_ITEM)
                    binding.rcvFiles.adapter = adapter
                }
                binding.toolbar.tvList.setBackgroundColor(resources.getColor(R.color.blue, null))
                binding.toolbar.tvGrid.setBackgroundColor(resources.getColor(R.color.white, null))
            }
            LayoutType.GRID -> {
                binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_grid)
                context?.let { context ->
                    val layoutManager = GridLayoutManager(context, Constants.FILE_SPAN_COUNT)
                    // Each item takes one span, so a row holds Constants.FILE_SPAN_COUNT items.
                    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return 1
                        }
                    }
                    binding.rcvFiles.adapter = null
                    binding.rcvFiles.layoutManager = layoutManager
                    adapter.changeView(Constants.GRID_ITEM)
                    binding.rcvFiles.adapter = adapter
                    binding.toolbar.tvGrid.setBackgroundColor(resources.getColor(R.color.blue, null))
                    binding.toolbar.tvList.setBackgroundColor(resources.getColor(R.color.white, null))
                }
            }
        }
    }

    /**
     * Only a confirmed dialog forwards the condition to mainViewModel; this method sorts nothing
     * itself, because the sortedByLiveData observer reorders listFile.
     */
    internal fun sortedByCallback(isAgreeSorted: Boolean, condition: String) {
        if (isAgreeSorted) {
            mainViewModel.sortedBy(condition)
            binding.toolbar.layoutMenu.isVisible = false
        }
    }

    override fun baseBackPressed() {
        activity?.let {
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed;
            // it is enabled from the start and takes system back presses while registered.
            it.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBackPressed()
                    }
                }
            )
        }
    }

    private fun onBackPressed() {
        activity?.let {
            it.window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // Restores the blue status bar before removing this fragment, undoing the gray set
                // in onCreateView.
                statusBarColor = ContextCompat.getColor(it, R.color.blue)
            }
            (it as MainActivity).apply {
                // The fragment leaves through MainActivity.removeFragment, not a back-stack pop,
                // so the activity must be MainActivity.
                this.removeFragment(this@DocumentFragment)
            }
        }
    }
}
