/*
 * Shows one folder from a folder stack kept in DetailsFolderViewModel. Changes to the stack and to
 * the folder's contents arrive through LiveData observed in doWork, and the lists and toolbar are
 * redrawn from them. Selection, sort key, layout and disk jobs are shared with the other pages
 * through mainViewModel. The folder on top of the stack is published as SingletonPath's path,
 * which onResume takes back and onDestroyView releases. Selecting items sets SingletonMenu's type
 * and hands MainActivity a MenuActionHandler for the bottom menu. Back first clears a selection,
 * and only then leaves the folder or the page.
 */
package com.example.android.filemanager.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.Folder
import com.example.android.filemanager.data.model.entity.LayoutType
import com.example.android.filemanager.data.model.entity.PagerType
import com.example.android.filemanager.data.model.liveData.State
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.databinding.FragmentDetailsFolderBinding
import com.example.android.filemanager.extention.isZip
import com.example.android.filemanager.extention.observe
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.FilesAdapter
import com.example.android.filemanager.ui.adapters.HeaderExplorerAdapter
import com.example.android.filemanager.ui.dialog.SortedDialog
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.singleton.SingletonMenu
import com.example.android.filemanager.utils.singleton.SingletonPath
import com.example.android.filemanager.viewModel.DetailsFolderViewModel
import java.io.File
import java.util.Stack
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The folder browser: the files and folders of the folder opened last, under a breadcrumb of the
 * folders opened from the page's root (onSetupView's path, the storage root without one). A folder
 * opens on a tap, a crumb goes back to its folder, Back goes up one folder and closes the page at
 * the root. The open folder is where Paste, Create and Extract write (SingletonPath).
 */
class DetailsFolderFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentDetailsFolderBinding
    val myTag = "DetailsFolderScreen"
    /**
     * The view model is built with a Repository for the fragment's context. viewModels keeps one
     * instance per fragment across view recreation, and initData's early return relies on that.
     */
    val viewModel: DetailsFolderViewModel by viewModels { viewModelFactory { initializer { DetailsFolderViewModel(Repository(requireContext())) } } }
    val explorerAdapter = FilesAdapter()
    /**
     * Adapter positions of the selected rows, kept in step with mainViewModel.listSelectedFile by
     * onSelectItem and handleEventFromMain.
     */
    val listPositionSelected = mutableListOf<Int>()
    private val headerAdapter = HeaderExplorerAdapter()
    /**
     * The open folder's entries in display order. sortedByForCondition sorts this list in place,
     * and the adapter is handed this same list.
     */
    private val fileList = arrayListOf<FileApp>()

    companion object {
        private const val PATH = "PATH"

        // A page built without this factory has no PATH argument, so it starts at the external
        // storage root.
        fun onSetupView(path: String) = DetailsFolderFragment().apply { arguments = bundleOf(PATH to path) }
    }

    private val onItemClick = object : OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            // A folder tap pushes the folder onto the stack, which makes it the open folder. Any
            // other entry is opened by MainActivity.
            if (File(file.path).isDirectory) viewModel.addFolderToStack(file)
            else (activity as MainActivity).navigateToOpenFileScreen(file)
        }

        override fun onSelectItem(file: FileApp, position: Int) {
            // The shared selection is checked before onSelectFile adds this file. An empty
            // selection therefore means a new one is starting, and stale positions from an earlier
            // one are dropped first.
            if (mainViewModel.listSelectedFile.isEmpty()) listPositionSelected.clear()
            // On a MutableList<Int>, remove(position) removes that value rather than the element
            // at that index.
            if (file.isSelected) listPositionSelected.add(position) else listPositionSelected.remove(position)
            mainViewModel.onSelectFile(file, position)
            // The Extract menu is offered only when exactly one file is selected and isZip holds
            // for it. For example, one .zip gives MENU_EXTRACT, while a .zip plus a folder gives
            // MENU_NORMAL.
            val zip = mainViewModel.listSelectedFile.singleOrNull()?.isZip() == true
            SingletonMenu.getInstance().type = if (zip) Constants.MENU_EXTRACT else Constants.MENU_NORMAL
            (activity as MainActivity).setCb(MenuActionHandler(this@DetailsFolderFragment, requireActivity(), position))
        }

        override fun onItemTypeAdapter(adapter: FilesAdapter) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailsFolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        // The view model outlives the view, so when the view is recreated the existing stack is
        // kept instead of pushing the root again.
        if (viewModel.stackLiveData.value != null) return
        val path = arguments?.getString(PATH) ?: Environment.getExternalStorageDirectory().path
        // The storage root gets the localized internal storage label; any other path shows its
        // last segment, so a path ending in /Download shows Download.
        val name = if (path == Environment.getExternalStorageDirectory().path) getString(R.string.internal_storage) else File(path).name
        viewModel.addFolderToStack(FileApp(name = name, path = path))
    }

    override fun initUi() {
        binding.headerRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.headerRecycler.adapter = headerAdapter
        explorerAdapter.setOnClickEvent(onItemClick)
        binding.rcvFiles.adapter = explorerAdapter
        binding.toolbar.imgChangeView.isVisible = true
    }

    override fun initListener() {
        // Crumb 0 closes the page. Any other crumb passes its position minus one to backToFolder,
        // so crumb 2 passes 1.
        headerAdapter.onClickEvent = { _, position -> if (position == 0) close() else viewModel.backToFolder(position - 1) }
        binding.toolbar.run {
            listOf(imgBack, imgChangeView, imgOpenMenu, imgSelectAll, tvSelectAll, tvSortBy, tvCreateFolder, tvList, tvGrid)
        }.forEach { it.setOnClickListener(this) }
    }

    override fun doWork() {
        observe(viewLifecycleOwner, viewModel.stackLiveData) { it?.let(StackChangeObserver(this)) }
        observe(viewLifecycleOwner, viewModel.allFileLiveData) { it?.let(GetAllFileObserver(this)) }
        observe(viewLifecycleOwner, mainViewModel.multiLiveData) { it?.let(EventFromMainObserver(this)) }
        observe(viewLifecycleOwner, mainViewModel.sortedByLiveData) { it?.let(SortedByObserver(this)) }
        // The dialog is made once per view. The counter is new each time the block below restarts
        // on resume, so LOADING counts from 0 again.
        val progressDialog = Dialog(requireContext()).apply { setContentView(R.layout.dialog_file_progress) }
        viewLifecycleOwner.lifecycleScope.launch {
            // only the page in front follows the disk jobs, the pages under it are paused
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch { collectFileState(progressDialog, Ref.IntRef()) }
                launch { collectCreateFolderState() }
                launch { collectOpenDirectory() }
            }
        }
    }

    /** The crumbs follow the stack; its top is the open folder. */
    fun handleStackChange(stack: Stack<FileApp>) {
        // The header adapter gets a copy, so later pushes and pops do not change its list.
        headerAdapter.setData(ArrayList(stack))
        binding.toolbar.tvTitle.text = stack.peek().name
        SingletonPath.getInstance().path = stack.peek().path
    }

    fun handleGetAllFile(state: State<Folder>) {
        // The spinner follows the LOADING status. A state without data stops here and leaves the
        // previous list on screen.
        binding.progressBar.isVisible = state.status == State.DataStatus.LOADING
        val folder = state.data ?: return
        fileList.clear()
        // The default order puts folders first (false sorts before true), then names compared
        // without case. If A and c are folders, [b.txt, A, c] becomes [A, c, b.txt].
        fileList.addAll(folder.listFile.sortedWith(compareBy({ !File(it.path).isDirectory }, { it.name.lowercase() })))
        // A chosen sort key replaces the default order, and sortedByForCondition hands the list to
        // the adapter itself. With no key, the default list is shown as it is.
        mainViewModel.sortedByLiveData.value?.let { sortedByForCondition(it) } ?: explorerAdapter.setData(fileList)
        binding.imgFileNotFound.isVisible = fileList.isEmpty()
    }

    fun handleEventFromMain(select: MultiSelect) {
        when (select) {
            MultiSelect.SelectAll -> {
                explorerAdapter.multiSelect(true)
                mainViewModel.multiSelectFile(fileList)
                listPositionSelected.clear()
                listPositionSelected.addAll(fileList.indices)
                // The menu here is always MENU_NORMAL, even for a single archive, because the
                // Extract check exists only in onSelectItem.
                SingletonMenu.getInstance().type = Constants.MENU_NORMAL
                (activity as MainActivity).setCb(MenuActionHandler(this, requireActivity(), 0))
            }
            MultiSelect.ClearAll -> {
                explorerAdapter.multiSelect(false)
                mainViewModel.clearData()
                listPositionSelected.clear()
            }
            MultiSelect.Nothing -> {}
        }
    }

    /** Makes [nameFolder] in the open folder; a name already there is refused. */
    fun setNameFolder(action: Boolean, nameFolder: String) {
        if (!action) return
        val folder = File(SingletonPath.getInstance().path, nameFolder)
        // exists() is checked first, so an existing file or folder with that name is refused
        // without being touched. mkdir also fails when the open folder is gone or cannot be
        // written.
        if (folder.exists() || !folder.mkdir()) {
            requireContext().toast(getString(R.string.notify_failed_folder))
            return
        }
        viewModel.getAllFileFromFolder(SingletonPath.getInstance().path)
    }

    fun sortedByCallback(action: Boolean, condition: String) {
        if (action) {
            // The key is stored on mainViewModel, whose sortedByLiveData this page observes and
            // also reads in handleGetAllFile.
            mainViewModel.sortedBy(condition)
            binding.toolbar.layoutMenu.isVisible = false
        }
    }

    /** Sorts the open folder's list by one of Constants' SORTED_BY_* keys. */
    fun sortedByForCondition(condition: String) {
        // Kotlin's sorts are stable, so entries with equal keys keep their current relative order,
        // which is the folders-first name order right after a load. Two .txt files under type A to
        // Z stay in name order, and folders (empty extension) come first. An unknown key leaves
        // the order unchanged.
        when (condition) {
            Constants.SORTED_BY_NAME_FROM_A_TO_Z -> fileList.sortBy { it.name.lowercase() }
            Constants.SORTED_BY_NAME_FROM_Z_TO_A -> fileList.sortByDescending { it.name.lowercase() }
            Constants.SORTED_BY_TYPE_FROM_A_TO_Z -> fileList.sortBy { File(it.path).extension.lowercase() }
            Constants.SORTED_BY_TYPE_FROM_Z_TO_A -> fileList.sortByDescending { File(it.path).extension.lowercase() }
            Constants.SORTED_BY_DATE -> fileList.sortByDescending { it.lastModified }
            Constants.SORTED_BY_SIZE -> fileList.sortByDescending { it.size }
        }
        explorerAdapter.setData(fileList)
    }

    override fun onLayoutChange(type: LayoutType) {
        // The adapter is detached before the layout manager and view type are swapped and attached
        // again afterwards, so the items are bound anew in the new layout.
        binding.rcvFiles.adapter = null
        binding.rcvFiles.layoutManager = if (type == LayoutType.GRID) {
            GridLayoutManager(requireContext(), Constants.FILE_SPAN_COUNT).apply { spanSizeLookup = DetailsSpanSizeLookup() }
        } else LinearLayoutManager(requireContext())
        explorerAdapter.changeView(if (type == LayoutType.GRID) Constants.GRID_ITEM else Constants.LIST_ITEM)
        binding.rcvFiles.adapter = explorerAdapter
        binding.toolbar.imgChangeView.setImageResource(
            if (type == LayoutType.GRID) R.drawable.ic_toolbar_change_view_grid else R.drawable.ic_toolbar_change_view_linear
        )
    }

    override fun onClick(view: View) {
        binding.toolbar.run {
            when (view) {
                imgBack -> close()
                imgChangeView -> mainViewModel.changeLayoutType()
                imgOpenMenu -> layoutMenu.isVisible = !layoutMenu.isVisible
                imgSelectAll, tvSelectAll -> {
                    mainViewModel.multiSelect(MultiSelect.SelectAll)
                    layoutMenu.isVisible = false
                }
                // With isCancelable false, touching outside or pressing Back does not close the
                // dialog, so one of its buttons ends it.
                tvSortBy -> SortedDialog(PagerType.DOWNLOAD, SortedByDialogCallback(this@DetailsFolderFragment)).apply {
                    isCancelable = false
                }.show(parentFragmentManager, Constants.DIALOG_SORT_BY)
                tvCreateFolder -> {
                    mainViewModel.createFolder(true)
                    layoutMenu.isVisible = false
                }
                tvList -> mainViewModel.changeLayoutLinear()
                tvGrid -> mainViewModel.changeLayoutGrid()
            }
        }
    }

    override fun baseBackPressed() {
        // The callback is registered with the view lifecycle, so it is removed when this page's
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val stack = viewModel.stackLiveData.value ?: return close()
                if (SingletonMenu.getInstance().type > -1) {
                    // an open selection: Back clears it and the bottom menu goes
                    SingletonMenu.getInstance().type = -1
                    mainViewModel.multiLiveData.value = MultiSelect.ClearAll
                } else if (!viewModel.backToFolder(stack.size - 2)) {
                    close()
                }
            }
        })
    }

    private fun close() {
        (activity as MainActivity).removeFragment(this)
    }

    override fun onResume() {
        super.onResume()
        // in front again after a page that took the open folder: this folder, as it is on disk now, is the target again
        viewModel.stackLiveData.value?.peek()?.takeIf { it.path != SingletonPath.getInstance().path }?.let(viewModel::addFolderToStack)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // the open folder is no target once the page is gone (a page opened since keeps its own)
        if (SingletonPath.getInstance().path == viewModel.stackLiveData.value?.peek()?.path) SingletonPath.getInstance().path = ""
    }
}
