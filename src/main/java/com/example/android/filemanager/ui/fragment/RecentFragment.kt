/*
 * Shows the Recent screen: a one-entry header strip and a list of recent files grouped by date,
 * loaded by RecentFileViewModel and drawn by RecentAdapter. It overrides BaseFragment hooks to
 * load data, build the two lists, wire the toolbar and start observers in doWork. Selecting an
 * item records its position, passes the selection to the shared mainViewModel, and registers a
 * menu callback on MainActivity that runs the delete, rename, zip or favorite flows. Those flows
 * report back through lambdas that reset mainViewModel state and update whichever FilesAdapter was
 * last reported through onItemTypeAdapter. Leaving the screen restores the blue status bar and
 * removes the fragment through MainActivity.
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
import com.example.android.filemanager.data.model.liveData.State
import com.example.android.filemanager.data.model.response.FileState
import com.example.android.filemanager.data.model.response.MediaStoreState
import com.example.android.filemanager.data.model.response.SetMenuFunction
import com.example.android.filemanager.databinding.FragmentAllRecentBinding
import com.example.android.filemanager.extention.dp2px
import com.example.android.filemanager.extention.observe
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.FilesAdapter
import com.example.android.filemanager.ui.adapters.HeaderExplorerAdapter
import com.example.android.filemanager.ui.adapters.RecentAdapter
import com.example.android.filemanager.ui.dialog.DeleteDialog
import com.example.android.filemanager.ui.dialog.RenameDialog
import com.example.android.filemanager.ui.dialog.ZipFileDialog
import com.example.android.filemanager.utils.CommonItemDecoration
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.singleton.SingletonMenu
import com.example.android.filemanager.viewModel.RecentFileViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Screen listing recently modified files, created through onSetupView.
 */
class RecentFragment : BaseFragment() {
    private lateinit var binding: FragmentAllRecentBinding
    private val myTag = "RecentFragment"
    private val viewModel : RecentFileViewModel by viewModels()
    /**
     * Holds the single header entry built in initHeaderRecycler.
     */
    private val headerAdapter = HeaderExplorerAdapter()
    private val adapter = RecentAdapter()
    /**
     * Set only by onItemTypeAdapter and null until then, so every ?. call on it in the menu flows
     * does nothing before an adapter has been reported.
     */
    private var currentFileAdapter : FilesAdapter? = null
    /**
     * Positions picked in the current selection round; the delete flow hands this list to the
     * adapter so it can remove those rows.
     */
    private val listPositionSelect : MutableList<Int> = mutableListOf()

    /**
     * Passed to the recent adapter in initItemRecycler; plain clicks open the file and selection
     * clicks start the menu flows.
     */
    val onItemClick = object : OnClickEvent{
        override fun onClickItem(file: FileApp, position: Int) {
            // The cast assumes the host activity is MainActivity and throws ClassCastException for
            // any other host.
            this@RecentFragment.activity?.let {
                (it as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        override fun onSelectItem(file: FileApp, position: Int) {
            // When mainViewModel holds no selected files, the previous round has ended, so
            // positions left over from it are dropped before this toggle.
            if (mainViewModel.listSelectedFile.isEmpty()) listPositionSelect.clear()
            // Toggles the position: remove returns true when it was present, otherwise it is
            // added; with [2, 5], selecting 5 gives [2] and selecting 7 gives [2, 5, 7].
            if (!listPositionSelect.remove(position)) listPositionSelect.add(position)
            mainViewModel.onSelectFile(file, position)
            // Sets the shared menu singleton to the normal menu type for this selection.
            SingletonMenu.getInstance().type = Constants.MENU_NORMAL
            // The callback passed to setCb captures this call's position, which the rename and
            // favorite flows use later.
            activity?.let { activity ->
                (activity as MainActivity).setCb { data ->
                    Timber.d("TAG345 vao $data")
                    // Actions not listed fall through to the empty else branch and are ignored.
                    when (data) {
                        SetMenuFunction.DELETE -> {
                            // The dialog returns the permanent-delete flag and whether the user
                            // confirmed; nothing runs unless isDelete is true.
                            DeleteDialog { deletePermanently, isDelete ->
                                if (isDelete) {
                                    when {
                                        // Files are checked first, so the folder branch runs only
                                        // when no files are selected, and nothing happens when
                                        // both lists are empty.
                                        activity.selectedFileList.isNotEmpty()  -> {
                                            // The first lambda shows a loading dialog, the second
                                            // clears state and removes the deleted rows, and the
                                            // third clears state without touching the list.
                                            mainViewModel.deleteFile(
                                                deletePermanently,
                                                {
                                                    activity.dialogLoading()
                                                },
                                                {
                                                    mainViewModel.clearFileState()
                                                    mainViewModel.clearData()
                                                    activity.dialog?.dismiss()
                                                    // Must run before the clear on the next line,
                                                    // because the adapter receives the same list object
                                                    // that is about to be emptied.
                                                    currentFileAdapter?.onDeleteFile(listPositionSelect)
                                                    listPositionSelect.clear()
                                                },
                                                {
                                                    activity.dialog?.dismiss()
                                                    mainViewModel.clearFileState()
                                                    mainViewModel.clearData()
                                                    listPositionSelect.clear()
                                                }
                                            )
                                        }
                                        activity.selectedFolderList.isNotEmpty() -> {
                                            // Only the flag is passed here, so this branch neither
                                            // shows a loading dialog nor updates the adapter.
                                            mainViewModel.deleteFolder(
                                                deletePermanently,
                                            )
                                        }
                                    }
                                }
                            }.show(parentFragmentManager, Constants.DIALOG_DELETE)
                        }

                        SetMenuFunction.RENAME -> {
                            // The dialog returns whether a name was entered and the new name; an
                            // empty result skips the rename.
                            RenameDialog { hasName, newName ->
                                if (hasName) {
                                    mainViewModel.setName(
                                        newName,
                                        {
                                            activity.dialogLoading()
                                        },
                                        {
                                            mainViewModel.clearFileState()
                                            mainViewModel.clearData()
                                            activity.dialog?.dismiss()
                                            // Renames the row at the position captured when the
                                            // item was selected, not at any later selection.
                                            currentFileAdapter?.onRenameFile(newName, position)
                                        },
                                        {
                                            activity.dialog?.dismiss()
                                            mainViewModel.clearFileState()
                                            mainViewModel.clearData()
                                        },
                                    )
                                }
                            }.show(parentFragmentManager, Constants.DIALOG_RENAME)
                        }

                        SetMenuFunction.ZIP -> {
                            // The zip dialog takes its title from a string resource.
                            val title = this@RecentFragment.getString(R.string.zip_files)
                            ZipFileDialog(title) { hasName, newName ->
                                if (hasName) {
                                    mainViewModel.compressFile(
                                        newName,
                                        {
                                            activity.dialogLoading()
                                        },
                                        {
                                            mainViewModel.clearFileState()
                                            mainViewModel.clearData()
                                            activity.dialog?.dismiss()
                                        },
                                        { message ->
                                            activity.dialog?.dismiss()
                                            // The error lambda receives a nullable message; a
                                            // toast appears only when one is supplied, and the
                                            // loading dialog is dismissed in both cases.
                                            if (message != null) {
                                                activity.toast(message)
                                            }
                                        },
                                    )
                                }
                            }.show(parentFragmentManager, "DIALOG_RENAME")

                        }

                        SetMenuFunction.FAVORITE -> {
                            // The toast appears only when the first selected file is not yet a
                            // favorite; selectedFileList must be non-empty here, since index 0 is
                            // read directly.
                            if (!activity.selectedFileList[0].favorite) {
                                activity.toast(
                                    this@RecentFragment.getString(R.string.notify_add_favorite)
                                )
                            }

                            // Both lambdas after the loading one reload favorites with
                            // getFavoriteFile(true), reset state and clear the selection highlight
                            // at the captured position.
                            mainViewModel.handleFileFavorite(
                                {
                                    activity.dialogLoading()
                                },
                                {
                                    mainViewModel.getFavoriteFile(true)
                                    activity.dialog?.dismiss()
                                    mainViewModel.clearFileState()
                                    mainViewModel.clearData()
                                    currentFileAdapter?.unSelectedPosition(position)
                                    activity.dialog?.dismiss()
                                },
                                {
                                    mainViewModel.getFavoriteFile(true)
                                    activity.dialog?.dismiss()
                                    mainViewModel.clearFileState()
                                    mainViewModel.clearData()
                                    currentFileAdapter?.unSelectedPosition(position)
                                    activity.dialog?.dismiss()
                                },
                            )
                        }

                        else -> {}
                    }
                }
            }
        }

        // The recent adapter calls this to report which FilesAdapter holds the rows, so later
        // delete and rename updates reach the visible list.
        override fun onItemTypeAdapter(adapter: FilesAdapter) {
            currentFileAdapter = adapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window flag lets the status bar color set just below be drawn; onBackPressed
        // switches the color back to blue.
        binding = FragmentAllRecentBinding.inflate(inflater, container, false)
        activity?.let {
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window.statusBarColor = ContextCompat.getColor(it,R.color.grayF6F6F6)
        }
        return binding.root
    }

    override fun initData() {
        // Starts loading recent files grouped by date; results arrive through recentLiveData,
        // which initObserve watches.
        viewModel.getRecentByDate()
    }

    override fun initUi() {
        binding.toolbar.tvTitle.text = this.getString(R.string.recent)
        // The overflow menu icon is hidden on this screen.
        binding.toolbar.imgOpenMenu.visibility = View.GONE
        initHeaderRecycler()
        initItemRecycler()
    }


    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener {
            // Shows the progress bar while the back navigation runs.
            binding.progressBar.visibility = View.VISIBLE
            onBackPressed()
        }

        binding.toolbar.imgChangeView.setOnClickListener {
            // Only the shared mainViewModel is updated here; the view itself is rebuilt in
            // onLayoutChange.
            mainViewModel.changeLayoutType()
        }
    }

    /**
     * Starts the two flow collectors and then the LiveData observer; each runs only while the
     * fragment lifecycle allows it.
     */
    override fun doWork() {
        initFileState()
        initMediaStoreState()
        initObserve()
    }

    private fun initHeaderRecycler(){
        context?.let { context ->
            binding.headerRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            binding.headerRecycler.adapter = headerAdapter
            // The header always shows one entry, named with the recent title string.
            headerAdapter.setData(
                arrayListOf(
                    FileApp(name = getString(R.string.recent))
                )
            )
        }
    }


    private fun initItemRecycler() {
        // onShowMore opens RecentFileByDateFragment for one date group; currentDate comes from the
        // group's first item, so the group must be non-empty, because first() throws on an empty
        // list.
        activity?.let { activity ->
            adapter.onShowMore = { date, recentList, displayType ->
                val recentFileFragment = RecentFileByDateFragment.onSetupView(
                    title = date, currentDate = recentList.first().lastModified, displayType = displayType
                )
                (activity as MainActivity).addFragment(recentFileFragment)
            }

            adapter.setOnClickEvent(onItemClick)

            binding.rcvFiles.apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = this@RecentFragment.adapter
                // Adds 20dp above and below each item, converted to pixels for this activity's
                // display.
                addItemDecoration(
                    CommonItemDecoration(
                        Rect(
                            0,
                            dp2px(activity, 20f),
                            0,
                            dp2px(activity, 20f)
                        )
                    )
                )
            }
        }
    }


    private fun initFileState(){
        // repeatOnLifecycle cancels collection below STARTED and restarts it on each return to
        // STARTED, so no events are handled while the screen is stopped.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                mainViewModel.fileStateFlow.collect{
                    when(it){
                        is FileState.START -> { Timber.tag(myTag).d("FileState.START")
                        }
                        is FileState.PREPARE -> {}
                        is FileState.LOADING -> { Timber.tag(myTag).d("FileState.LOADING") }
                        is FileState.SUCCESS -> {
                            Timber.tag(myTag).d("FileState.SUCCESS")

                            // Both SUCCESS and ERROR reset the shared file state and data so the
                            // next operation starts clean.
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

    private fun initMediaStoreState() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                mainViewModel.mediaStoreStateFlow.collect{
                    // Each INSERT, UPDATE or DELETE event refreshes the recent data in this
                    // fragment's view model, then resets the shared state so the same event is not
                    // handled again.
                    when(it){
                        is MediaStoreState.NOTHING -> {
                        }
                        is MediaStoreState.INSERT -> {
                            viewModel.insertMediaStore()
                            mainViewModel.clearMediaStoreState()
                        }
                        is MediaStoreState.UPDATE -> {
                            viewModel.updateMediaStore()
                            mainViewModel.clearMediaStoreState()
                        }
                        is MediaStoreState.DELETE -> {
                            viewModel.removeMediaStore()
                            mainViewModel.clearMediaStoreState()
                        }

                    }
                }
            }
        }
    }

    private fun initObserve(){
        // Tied to this fragment's lifecycle through the observe extension.
        observe(this, viewModel.recentLiveData){
            when(it?.status){
                State.DataStatus.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                State.DataStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    val data = it.data
                    // A SUCCESS with null data hides the progress bar but leaves the current list
                    // in place.
                    if(data != null){
                        adapter.setData(data)
                    }
                }
                State.DataStatus.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    /**
     * Swaps the layout manager and the adapter's item type together, so rows and grid cells always
     * match the active manager.
     */
    override fun onLayoutChange(type: LayoutType) {
        when(type){
            LayoutType.LINEAR -> {
                binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_linear)
                context?.let { context ->
                    binding.rcvFiles.layoutManager = LinearLayoutManager(context)
                    adapter.changeView(Constants.LIST_ITEM)
                }
            }

            LayoutType.GRID -> {
                binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_grid)
                context?.let { context ->
                    binding.rcvFiles.layoutManager = GridLayoutManager(context, Constants.RECENTLY_FILE_SPAN_COUNT)
                    adapter.changeView(Constants.GRID_ITEM)
                }
            }

            else -> {}
        }
    }

    override fun baseBackPressed() {
        activity?.let {
            // Enabled from creation, so system back always goes through onBackPressed while the
            // view exists.
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
            // Registering against viewLifecycleOwner removes the callback automatically when the
            // fragment's view is destroyed.
            it.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                callback
            )
        }
    }

    private fun onBackPressed() {
        activity?.let {
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Restores the blue status bar before the fragment is removed, undoing the gray set in
            // onCreateView.
            it.window.statusBarColor = ContextCompat.getColor(it,R.color.blue)
            (it as MainActivity).removeFragment(this)
        }
    }


    companion object {
        /**
         * Returns a new fragment with no arguments; all data is loaded later in initData.
         */
        fun onSetupView(): RecentFragment {
            return RecentFragment()
        }
    }
}
