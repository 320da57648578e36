/*
 * Shows the user's favorite files in a RecyclerView backed by FilesAdapter and lets them open,
 * select, delete, rename, zip, unfavorite, sort and re-layout those files. Data flows one way: the
 * fragment asks mainViewModel for favorites, and results come back through three observed LiveData
 * streams for the list, the sort condition and multi-select events. Selecting an item registers a
 * callback on the hosting MainActivity, and that callback runs the chosen menu action against the
 * view model. Each action passes lambdas that show the activity's loading dialog and then clear
 * view-model state. The fragment keeps its own copy of the list in fileList, sorts that copy in
 * place and pushes it back to the adapter.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.LayoutType
import com.example.android.filemanager.data.model.entity.PagerType
import com.example.android.filemanager.data.model.liveData.State
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.data.model.response.SetMenuFunction
import com.example.android.filemanager.databinding.FragmentFavoriteBinding
import com.example.android.filemanager.extention.observe
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.FilesAdapter
import com.example.android.filemanager.ui.dialog.DeleteDialog
import com.example.android.filemanager.ui.dialog.RenameDialog
import com.example.android.filemanager.ui.dialog.SortedDialog
import com.example.android.filemanager.ui.dialog.ZipFileDialog
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.gone
import com.example.android.filemanager.utils.singleton.SingletonMenu
import com.example.android.filemanager.utils.visible
import timber.log.Timber

class FavoriteFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding : FragmentFavoriteBinding
    private val myTag = "FavoriteScreen"
    /**
     * Local copy of the last successful favorites list; sorting mutates it in place and it is
     * handed to the adapter again afterwards, so it must always match what the adapter shows.
     */
    private val fileList = arrayListOf<FileApp>()
    val explorerAdapter = FilesAdapter()
    /**
     * Adapter positions of the currently selected rows, kept in sync by onSelectItem and passed to
     * the adapter to remove rows after a delete or unfavorite.
     */
    val listPositionSelect = mutableListOf<Int>()
    companion object {
        // Factory used by callers instead of the constructor; it passes no arguments, so the
        // fragment carries no initial state.
        fun onSetupView(): FavoriteFragment {
            return FavoriteFragment()
        }
    }
    /**
     * Click handler given to the adapter in initExplorerRecycler; a tap opens the file, a
     * selection starts the action-menu flow.
     */
    val onItemClick = object : OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            // The fragment may be detached when the click arrives; the cast assumes the host is
            // always MainActivity.
            if (activity != null){
                (activity as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        override fun onSelectItem(file: FileApp, position: Int) {
            // An empty selection in the view model means any stored positions belong to an earlier
            // selection, so they are dropped before toggling the new one.
            if (mainViewModel.listSelectedFile.isEmpty()) listPositionSelect.clear()
            // Toggles the position: remove returns true if it was present, so selecting row 3
            // twice leaves it unselected, while selecting it once adds it.
            if (!listPositionSelect.remove(position)) listPositionSelect.add(position)
            mainViewModel.onSelectFile(file, position)
            SingletonMenu.getInstance().type = Constants.MENU_NORMAL
            activity?.let { activity ->
                (activity as MainActivity).setCb { data ->
                    Timber.d("TAG345 vao $data")
                    when(data){
                        SetMenuFunction.DELETE ->{
                            // The dialog reports whether the delete should be permanent and
                            // whether the user confirmed.
                            val dialogDelete = DeleteDialog { deletePermanently , isDelete ->
                                if (isDelete){
                                    // Selected files take priority, and folders are deleted only
                                    // when no file is selected. Nothing happens unless the
                                    // delete was confirmed.
                                    if (activity.selectedFileList.isNotEmpty()){
                                        // The success lambda removes the rows listed in
                                        // listPositionSelect from the adapter; the failure lambda
                                        // only dismisses and clears, leaving the list untouched.
                                        mainViewModel.deleteFile(deletePermanently, {
                                            activity.dialogLoading()
                                        }, {
                                            mainViewModel.clearFileState()
                                            mainViewModel.clearData()
                                            activity.dialog?.dismiss()
                                            explorerAdapter.onDeleteFile(listPositionSelect)
                                        }, {
                                            activity.dialog?.dismiss()
                                            mainViewModel.clearFileState()
                                            mainViewModel.clearData()
                                        })
                                    }else if (activity.selectedFolderList.isNotEmpty()){
                                        // Folder deletion gets no callbacks here, so the adapter
                                        // is not updated by this branch.
                                        mainViewModel.deleteFolder(deletePermanently)
                                    }
                                }
                            }
                            dialogDelete.show(parentFragmentManager, Constants.DIALOG_DELETE)
                        }
                        SetMenuFunction.RENAME -> {
                            val renameDialog = RenameDialog { isOk, name ->
                                if (isOk) {
                                    mainViewModel.setName(name, {
                                        activity.dialogLoading()
                                    }, {
                                        mainViewModel.clearFileState()
                                        mainViewModel.clearData()
                                        activity.dialog?.dismiss()
                                        // Only the single row at the captured position is renamed
                                        // in the adapter; the list is not reloaded.
                                        explorerAdapter.onRenameFile(name, position)
                                    }, {
                                        activity.dialog?.dismiss()
                                        mainViewModel.clearFileState()
                                        mainViewModel.clearData()
                                    })
                                }
                            }
                            renameDialog.show(parentFragmentManager, Constants.DIALOG_RENAME)
                        }

                        SetMenuFunction.ZIP -> {
                            // Same dialog pattern as rename, titled with the zip string; newName
                            // is the archive name handed to the view model.
                            val zipFileDialog = ZipFileDialog(getString(R.string.zip_files)) { isOK, newName ->
                                if (isOK) {
                                    mainViewModel.compressFile(newName, {
                                        activity.dialogLoading()
                                    }, {
                                        mainViewModel.clearFileState()
                                        mainViewModel.clearData()
                                        activity.dialog?.dismiss()
                                    }, {
                                        activity.dialog?.dismiss()
                                        if (it != null) {
                                            toast(activity, it)
                                        }
                                    })
                                }
                            }
                            zipFileDialog.show(parentFragmentManager, "DIALOG_RENAME")
                        }

                        SetMenuFunction.FAVORITE ->{
                            // The toast is shown only when the first selected file is not yet a
                            // favorite, i.e. when the action adds it.
                            if (!activity.selectedFileList[0].favorite){
                                val notify = getString(R.string.notify_add_favorite)
                                toast(activity, notify)
                            }
                            // Only the third lambda does work here: it removes the selected rows,
                            // forgets their positions, reloads favorites and clears selection
                            // state.
                            mainViewModel.handleFileFavorite({
                                activity.dialogLoading()
                            }, {}, {
                                explorerAdapter.onDeleteFile(listPositionSelect)
                                listPositionSelect.clear()
                                // Reloads the favorites list; the result arrives again through
                                // getData, replacing fileList.
                                mainViewModel.getFavoriteFile(true)
                                mainViewModel.clearFileState()
                                mainViewModel.clearData()
                                activity.dialog?.dismiss()
                            })
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        override fun onItemTypeAdapter(adapter: FilesAdapter) {
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching to the container; every later method reads
        // this lateinit, so it must run first.
        binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        // Only starts the load; the list is delivered asynchronously to getData through
        // favoriteFileLiveData.
        mainViewModel.getFavoriteFile(false)
        binding.toolbar.tvTitle.text = getString(R.string.favorites)
        // Favorites have no create-folder action, so that toolbar entry is hidden.
        binding.toolbar.tvCreateFolder.visibility = View.GONE
    }

    override fun initUi() {
        initExplorerRecycler()
    }

    override fun initListener() {
        // All toolbar views share this fragment as listener and are told apart by identity in
        // onClick.
        binding.toolbar.imgBack.setOnClickListener(this)
        binding.toolbar.imgChangeView.setOnClickListener(this)
        binding.toolbar.imgOpenMenu.setOnClickListener(this)
        binding.toolbar.imgSelectAll.setOnClickListener(this)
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

    private fun initFileState() {
        context?.let {
        }
    }
    private fun initObserve() {
        // The fragment itself is the lifecycle owner, and each stream is routed to a method
        // reference that accepts a nullable value.
        observe(this, mainViewModel.favoriteFileLiveData, ::getData)
        observe(this, mainViewModel.sortedByLiveData, ::sortedByForCondition)
        observe(this, mainViewModel.multiLiveData, ::handleEventFromMain)
    }
    private fun getData(stateData: State<List<FileApp>>?){
        // A null state falls through to the empty else branch and changes nothing.
        when(stateData?.status) {
            State.DataStatus.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                // A SUCCESS with null data only hides the progress bar and keeps the previous
                // list.
                stateData.data?.let { listFileApp ->
                    fileList.clear()
                    fileList.addAll(listFileApp)
                    explorerAdapter.setData(fileList, )
                    // The not-found image appears only for an empty result, e.g. zero favorites
                    // shows the image over an empty list.
                    binding.imgFileNotFound.visibility = if (listFileApp.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            State.DataStatus.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            State.DataStatus.ERROR -> {
                binding.progressBar.visibility = View.GONE
            }
            else -> {

            }
        }
    }
    private fun initExplorerRecycler() {
        // Starts in linear layout; without a context nothing is attached, and the list stays empty
        // until a later layout change.
        context?.let {
            explorerAdapter.setOnClickEvent(onItemClick)
            binding.rcvFiles.layoutManager = LinearLayoutManager(it)
            binding.rcvFiles.adapter = explorerAdapter
        }
    }
    /**
     * Sorts the local list for the given condition and redraws; the size guard skips sorting zero
     * or one items, where order cannot change.
     */
    private fun sortedByForCondition(condition: String?){
        if (condition == null) return
        when(condition){
            Constants.SORTED_BY_NAME_FROM_A_TO_Z ->{
                if (fileList.size > 1){
                    fileList.sortBy { it.name }
                }
            }
            Constants.SORTED_BY_NAME_FROM_Z_TO_A -> {
                if (fileList.size > 1){
                    fileList.sortByDescending { it.name }
                }
            }
            Constants.SORTED_BY_TYPE_FROM_Z_TO_A -> {
                // If comparing file types throws, a toast is shown and the list is still pushed to
                // the adapter below in whatever order it has.
                try {
                    Timber.tag(myTag).d("sort by : $condition")
                    if (fileList.size > 1){
                        fileList.sortByDescending { it.type }
                    }
                }catch (e : Exception){
                    context?.let {
                        val notify = getString(R.string.notify_cannot_sort_apk)
                        toast(it, notify)
                    }
                }
            }
            Constants.SORTED_BY_TYPE_FROM_A_TO_Z ->{
                try {
                    Timber.tag(myTag).d("sort by : $condition")
                    if (fileList.size > 1){
                        fileList.sortBy { it.type }
                    }
                }catch (e : Exception){
                    context?.let {
                        val notify = getString(R.string.notify_cannot_sort_apk)
                        toast(it, notify)
                    }
                }
            }
            Constants.SORTED_BY_DATE ->{
                if (fileList.size > 1){
                    // Ascending lastModified puts the oldest file first; SIZE likewise puts the
                    // smallest first.
                    fileList.sortBy { it.lastModified }
                }
            }
            Constants.SORTED_BY_SIZE ->{
                if (fileList.size > 1){
                    fileList.sortBy { it.size }
                }
            }
        }
        // Any non-empty condition refreshes the adapter, even one that matched no branch above; an
        // empty condition skips the refresh.
        if (condition.isNotEmpty()){
            explorerAdapter.setData(fileList)
        }
    }
    /**
     * SelectAll marks every row in the adapter and gives the whole fileList to the view model;
     * ClearAll reverses both; Nothing only leaves selection mode if the adapter is in it.
     */
    private fun handleEventFromMain(multiSelect : MultiSelect?) {
        if (multiSelect == null) return
        when(multiSelect){
            is MultiSelect.SelectAll ->{
                explorerAdapter.multiSelect(true)
                mainViewModel.multiSelectFile(fileList)
            }
            is MultiSelect.ClearAll -> {
                explorerAdapter.multiSelect(false)
                mainViewModel.clearData()
            }
            is MultiSelect.Nothing -> {
                Timber.tag(myTag).d("MultiSelect.Nothing")
                if (explorerAdapter.isSelect()){
                    explorerAdapter.multiSelect(false)
                }
            }
            else -> {
            }
        }
    }
    override fun onClick(view: View?) {
        // Matches by view reference, so only the toolbar views registered in initListener reach a
        // branch.
        when (view) {
            binding.toolbar.imgBack -> {
                onBackPressed()
            }
            binding.toolbar.imgChangeView -> {
                mainViewModel.changeLayoutType()
            }
            binding.toolbar.imgOpenMenu -> {
                // Toggles the menu: visible becomes gone and gone becomes visible.
                binding.toolbar.layoutMenu.visibility = if (!binding.toolbar.layoutMenu.isGone) View.GONE else View.VISIBLE
            }
            binding.toolbar.imgSelectAll -> {
                mainViewModel.multiSelect(MultiSelect.SelectAll)
                binding.toolbar.layoutMenu.visibility = View.GONE
            }
            // ctlView and fmDisplay swap visibility with ctlSwitch, showing either the switch
            // panel or the view entry.
            binding.toolbar.ctlView ->{
                binding.toolbar.ctlSwitch.visible()
                binding.toolbar.ctlView.gone()
            }
            binding.toolbar.fmDisplay ->{
                binding.toolbar.ctlSwitch.gone()
                binding.toolbar.ctlView.visible()
            }
            binding.toolbar.tvList ->{
                // The view model records the choice; the RecyclerView itself is rebuilt only in
                // onLayoutChange.
                mainViewModel.changeLayoutLinear()
                binding.toolbar.layoutMenu.gone()
            }
            binding.toolbar.tvGrid ->{
                mainViewModel.changeLayoutGrid()
                binding.toolbar.layoutMenu.gone()
            }
            binding.toolbar.tvSortBy -> {
                // The dialog is made non-cancelable so it closes only through sortedByCallback.
                val sortedDialog = SortedDialog(PagerType.DOWNLOAD, ::sortedByCallback)
                sortedDialog.isCancelable = false
                sortedDialog.show(parentFragmentManager, Constants.DIALOG_SORT_BY)
            }
        }
    }
    /**
     * Rebuilds the RecyclerView for the new layout; the adapter is detached before the layout
     * manager is swapped and reattached after changeView, so existing item views are recreated
     * with the new item layout.
     */
    override fun onLayoutChange(type: LayoutType) {
        when(type) {
            LayoutType.LINEAR -> {
                binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_linear)
                context?.let {
                    binding.rcvFiles.adapter = null
                    binding.rcvFiles.layoutManager = LinearLayoutManager(it)
                    explorerAdapter.changeView(Constants.LIST_ITEM)
                    binding.rcvFiles.adapter = explorerAdapter
                }
                // Highlights the active layout option in blue and resets the other to white.
                binding.toolbar.tvList?.setBackgroundColor(resources.getColor(R.color.blue, null))
                binding.toolbar.tvGrid?.setBackgroundColor(resources.getColor(R.color.white, null))
            }
            LayoutType.GRID -> {
                binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_grid)
                context?.let {
                    // Three columns; the lookup below decides how many each item takes.
                    val layoutManager = GridLayoutManager(it, 3)
                    // every tenth row (and the first) spans the full width
                    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // Position 10 returns 3 and fills a row alone, while positions 11 to 19
                        // return 1 and fill three rows of three before position 20 spans again.
                        override fun getSpanSize(position: Int): Int {
                            return if (position == 0 || position % 10 == 0) {
                                3
                            } else {
                                1
                            }
                        }
                    }
                    binding.rcvFiles.adapter = null
                    binding.rcvFiles.layoutManager = layoutManager
                    explorerAdapter.changeView(Constants.GRID_ITEM)
                    binding.rcvFiles.adapter = explorerAdapter
                    binding.toolbar.tvGrid?.setBackgroundColor(resources.getColor(R.color.blue, null))
                    binding.toolbar.tvList?.setBackgroundColor(resources.getColor(R.color.white, null))
                }
            }
            else -> {

            }

        }
    }
    /**
     * Only a confirmed choice is forwarded; the sort itself runs when sortedByLiveData delivers
     * the condition to sortedByForCondition.
     */
    private fun sortedByCallback(isAgreeSorted : Boolean, condition : String) {
        if (isAgreeSorted){
            mainViewModel.sortedBy(condition)
            binding.toolbar.layoutMenu.visibility = View.GONE
        }
    }
    override fun baseBackPressed() {
        activity?.let {
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed;
            // created enabled, it intercepts every system back press while the view exists.
            it.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
        }
    }
    /**
     * Shared by the toolbar back button and the system back callback, so both close the screen the
     * same way.
     */
    private fun onBackPressed(){
        activity?.let {
            it.window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
                // statusBarColor is applied only when the window draws system bar backgrounds,
                // which is why the flag is added first.
                statusBarColor = ContextCompat.getColor(it, R.color.blue)
            }
            (it as MainActivity).removeFragment(this@FavoriteFragment)
        }
    }
}
