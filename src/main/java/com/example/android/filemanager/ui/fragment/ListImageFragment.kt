/*
 * One tab of the media pages, built by onSetupView from a PagerType and an album flag. The type
 * picks both the view model that loads the data and which of three adapters is attached. Images,
 * videos and songs arrive as file lists, from which album folders are also built, while APK uses
 * the app list. Loaded data is copied into the fragment's own lists, which sortedBy reorders in
 * place and show pushes to the attached adapter. Selection, sort choice and media-store changes
 * come from mainViewModel, and a media insert or delete reloads the tab.
 */
package com.example.android.filemanager.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.entity.AppInstalled
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.Folder
import com.example.android.filemanager.data.model.entity.LayoutType
import com.example.android.filemanager.data.model.entity.PagerType
import com.example.android.filemanager.data.model.liveData.State
import com.example.android.filemanager.data.model.response.MediaStoreState
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.data.model.response.SetMenuFunction
import com.example.android.filemanager.databinding.FragmentListBinding
import com.example.android.filemanager.extention.observe
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.AppInstalledAdapter
import com.example.android.filemanager.ui.adapters.FilesAdapter
import com.example.android.filemanager.ui.adapters.FolderSongAdapter
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.singleton.SingletonMenu
import com.example.android.filemanager.viewModel.AppViewModel
import com.example.android.filemanager.viewModel.AudioViewModel
import com.example.android.filemanager.viewModel.ImageViewModel
import com.example.android.filemanager.viewModel.VideoViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

/**
 * A tab of the media pages: the files of its PagerType (images, songs, videos) or their albums,
 * or the installed apps (APK). It follows the shared sort, selection, layout and media-store state
 * held by mainViewModel.
 */
@AndroidEntryPoint
class ListImageFragment : Hilt_ListImageFragment() {
    private lateinit var binding: FragmentListBinding
    /**
     * Cast without a check: arguments built outside onSetupView must still hold a PagerType under
     * this key, or the first read throws.
     */
    private val type by lazy { requireArguments().getSerializable(Constants.PAGER_TYPE) as PagerType }
    /**
     * False when the key is missing, since getBoolean defaults to false.
     */
    private val isAlbum by lazy { requireArguments().getBoolean(KEY_ALBUM) }
    /**
     * Each view model is created on first access; an APK tab still touches audioViewModel, because
     * the when in doWork falls to its else branch.
     */
    private val imageViewModel: ImageViewModel by viewModels()
    private val videoViewModel: VideoViewModel by viewModels()
    private val audioViewModel: AudioViewModel by viewModels()
    private val appViewModel: AppViewModel by viewModels()

    /**
     * All three adapters live as long as the fragment; initUi attaches exactly one of them to the
     * recycler.
     */
    private val filesAdapter = FilesAdapter()
    private val folderAdapter = FolderSongAdapter()
    private val appAdapter = AppInstalledAdapter()
    /**
     * Working copies of the loaded data; sortedBy reorders them in place and show passes the
     * matching one to its adapter.
     */
    private val fileList = arrayListOf<FileApp>()
    private val folderList = arrayListOf<Folder>()
    private val appList = arrayListOf<AppInstalled>()

    companion object {
        private const val KEY_ALBUM = "album"

        // Factory for the tabs; isAlbum defaults to false, which gives a flat file list. Example:
        // onSetupView(PagerType.VIDEO, true) shows video folders.
        fun onSetupView(type: PagerType, isAlbum: Boolean = false) = ListImageFragment().apply {
            arguments = bundleOf(Constants.PAGER_TYPE to type, KEY_ALBUM to isAlbum)
        }
    }

    /**
     * File rows: a tap opens the file, and a selection records the file and row in mainViewModel
     * and installs a normal media menu bound to filesAdapter.
     */
    private val onFileClick = object : OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            (activity as? MainActivity)?.navigateToOpenFileScreen(file)
        }

        override fun onSelectItem(file: FileApp, position: Int) {
            mainViewModel.onSelectFile(file, position)
            SingletonMenu.getInstance().type = Constants.MENU_NORMAL
            (activity as? MainActivity)?.setCb(MediaMenuAction(this@ListImageFragment, filesAdapter, position))
        }

        override fun onItemTypeAdapter(adapter: FilesAdapter) {}
    }

    private val onFolderClick = object : OnClickFolderEvent {
        override fun onClickItem(folder: Folder, position: Int) {
            (activity as? MainActivity)?.navigateToOpenFolderScreen(folder)
        }

        override fun onSelectItem(folder: Folder, position: Int) {
            // A folder selection records the folder only; no row position reaches the view model.
            mainViewModel.onSelectFolder(folder)
            SingletonMenu.getInstance().type = Constants.MENU_ALBUM
            (activity as? MainActivity)?.setCb(MediaMenuAction(this@ListImageFragment, filesAdapter, position, true))
        }
    }

    private val onAppClick = object : OnClickAppEvent {
        override fun onClickItem(item: AppInstalled, position: Int) {
            (activity as? MainActivity)?.navigateToOpenAppScreen(item)
        }

        override fun onSelectItem(item: AppInstalled, position: Int) {
            // its APK file is what Properties shows
            mainViewModel.onSelectFile(FileApp(name = item.name, path = item.path, size = item.size), position)
            // Apps use their own menu type, and their menu callback is onMenuApp instead of a
            // MediaMenuAction.
            SingletonMenu.getInstance().type = Constants.MENU_APP
            (activity as? MainActivity)?.setCb(::onMenuApp)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initData and the media-store collector both go through load, so the tab refreshes the same
     * way in both cases.
     */
    override fun initData() = load()

    override fun initUi() {
        filesAdapter.setOnClickEvent(onFileClick)
        folderAdapter.setOnClickEvent(onFolderClick)
        appAdapter.setOnClickEvent(onAppClick)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        // APK is checked before isAlbum, so an APK tab built with the album flag still shows apps.
        binding.recycler.adapter = when {
            type == PagerType.APK -> appAdapter
            isAlbum -> folderAdapter
            else -> filesAdapter
        }
    }

    /** Loads the tab's list again; the apps load as their view model starts. */
    private fun load() {
        // APK and any other type start no load here.
        when (type) {
            PagerType.IMAGE -> imageViewModel.getImage()
            PagerType.VIDEO -> videoViewModel.getVideo()
            PagerType.MUSIC -> audioViewModel.getFileAudio()
            else -> {}
        }
    }

    override fun doWork() {
        // Picks the file stream for this tab; any type other than image or video reads the audio
        // list, and the APK branch below does not observe it.
        val files = when (type) {
            PagerType.IMAGE -> imageViewModel.listImageLiveData
            PagerType.VIDEO -> videoViewModel.listVideoLiveData
            else -> audioViewModel.listFileAudio
        }
        // Each success replaces the list wholesale, so repeated emissions never duplicate rows.
        if (type == PagerType.APK) observe(viewLifecycleOwner, appViewModel.listAppLiveData) { state ->
            onState(state) {
                appList.clear()
                appList.addAll(it)
            }
        } else observe(viewLifecycleOwner, files) { state ->
            onState(state) {
                fileList.clear()
                fileList.addAll(it)
                // Albums are rebuilt from scratch on every success, grouped by parent directory,
                // and each album takes the id and path of its first file. Example: /a/x.jpg,
                // /a/y.jpg and /b/z.jpg give album a with two files and album b with one. A file
                // with no parent groups under an empty path.
                folderList.clear()
                // An album is a folder holding files of the tab's kind, named after the folder
                it.groupBy { file -> File(file.path).parent.orEmpty() }.forEach { (path, list) ->
                    folderList.add(Folder(list.first().id, File(path).name, path, list.first().path, ArrayList(list)))
                }
            }
        }
        // A null or empty sort key is ignored; any other key sorts the current tab.
        observe(viewLifecycleOwner, mainViewModel.sortedByLiveData) { it?.takeIf { it.isNotEmpty() }?.let(::sortedBy) }
        observe(viewLifecycleOwner, mainViewModel.multiLiveData) {
            // Select-all does nothing on the APK tab. Otherwise it selects every folder or file
            // held, turns on selection mode in both file adapters and sets the matching menu type.
            if (it is MultiSelect.SelectAll && type != PagerType.APK) {
                if (isAlbum) mainViewModel.multiSelectFolder(folderList) else mainViewModel.updateFileSelect(fileList)
                filesAdapter.multiSelect(true)
                folderAdapter.multiSelect(true)
                SingletonMenu.getInstance().type = if (isAlbum) Constants.MENU_ALBUM else Constants.MENU_NORMAL
                (activity as? MainActivity)?.setCb(MediaMenuAction(this@ListImageFragment, filesAdapter, -1, isAlbum))
            } else if (it is MultiSelect.ClearAll) {
                // ClearAll clears the shared data, takes both file adapters out of selection mode
                // and unmarks the apps.
                mainViewModel.clearData()
                clearSelection()
            }
        }
        // Collection is tied to the view's scope and restarts each time the fragment reaches
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.mediaStoreStateFlow.collect {
                    // A rename is shown in place by the rename's own callback
                    if (it is MediaStoreState.INSERT || it is MediaStoreState.DELETE) load()
                    // Every state other than NOTHING is acknowledged through clearMediaStoreState
                    // once handled, including states that cause no reload.
                    if (it !is MediaStoreState.NOTHING) mainViewModel.clearMediaStoreState()
                }
            }
        }
    }

    /**
     * Shared by both streams: the progress bar follows LOADING, and only a SUCCESS with non-null
     * data updates the lists and redraws.
     */
    private fun <T> onState(state: State<ArrayList<T>>?, onData: (ArrayList<T>) -> Unit) {
        binding.progressBar.visibility = if (state?.status == State.DataStatus.LOADING) View.VISIBLE else View.GONE
        if (state?.status == State.DataStatus.SUCCESS) state.data?.let {
            onData(it)
            show()
        }
    }

    /**
     * Pushes the list that matches the attached adapter, using the same order of checks as initUi.
     */
    private fun show() = when {
        type == PagerType.APK -> appAdapter.setData(appList)
        isAlbum -> folderAdapter.setData(folderList)
        else -> filesAdapter.setData(fileList)
    }

    /** Sorts the tab's list in place; what cannot be sorted that way is refused with a toast. */
    private fun sortedBy(condition: String) {
        // refused is an Int string id only when the condition is unsupported; every sort branch
        // yields Unit.
        val refused = when {
            type == PagerType.APK -> when (condition) {
                // App names are lowercased, so their sort ignores case; file and folder names
                // below are compared as they are, so uppercase names come before lowercase ones.
                Constants.SORTED_BY_NAME_FROM_A_TO_Z -> appList.sortBy { it.name.lowercase() }
                Constants.SORTED_BY_NAME_FROM_Z_TO_A -> appList.sortByDescending { it.name.lowercase() }
                // Dates are read from disk at sort time; a missing file reads as 0 and sorts
                // first.
                Constants.SORTED_BY_DATE -> appList.sortBy { File(it.path).lastModified() }
                Constants.SORTED_BY_SIZE -> appList.sortBy { it.size }
                else -> R.string.notify_cannot_sort_apk
            }
            // Albums can sort only by name or date; size and type are refused.
            isAlbum -> when (condition) {
                Constants.SORTED_BY_NAME_FROM_A_TO_Z -> folderList.sortBy { it.name }
                Constants.SORTED_BY_NAME_FROM_Z_TO_A -> folderList.sortByDescending { it.name }
                Constants.SORTED_BY_DATE -> folderList.sortBy { File(it.path).lastModified() }
                else -> R.string.notify_cannot_sort_album
            }
            else -> when (condition) {
                Constants.SORTED_BY_NAME_FROM_A_TO_Z -> fileList.sortBy { it.name }
                Constants.SORTED_BY_NAME_FROM_Z_TO_A -> fileList.sortByDescending { it.name }
                Constants.SORTED_BY_DATE -> fileList.sortBy { it.lastModified }
                Constants.SORTED_BY_SIZE -> fileList.sortBy { it.size }
                // The file branch never refuses: any unknown condition sorts by type, Z to A.
                Constants.SORTED_BY_TYPE_FROM_A_TO_Z -> fileList.sortBy { it.type }
                else -> fileList.sortByDescending { it.type }
            }
        }
        // A refusal leaves the list unchanged and shows a toast, and no toast appears once the
        // fragment is detached.
        if (refused is Int) context?.toast(getString(refused)) else show()
    }

    /**
     * Ends selection mode on all three lists; app rows carry their own isSelected flag, so they
     * are cleared here but redrawn only on the APK tab.
     */
    private fun clearSelection() {
        filesAdapter.multiSelect(false)
        folderAdapter.multiSelect(false)
        appList.forEach { it.isSelected = false }
        if (type == PagerType.APK) appAdapter.setData(appList)
    }

    /** The app menu on the selected apps: the system's uninstall request, or their APK files shared. */
    private fun onMenuApp(function: SetMenuFunction) {
        // Does nothing unless the host is a MainActivity.
        val main = activity as? MainActivity ?: return
        val apps = appList.filter { it.isSelected }
        when (function) {
            SetMenuFunction.UNINSTALL -> apps.forEach {
                // Starts one uninstall request per selected app, each as its own activity.
                main.startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:${it.packageName}")))
            }
            SetMenuFunction.APK_SHARE -> {
                // Each APK path becomes a content URI from this app's FileProvider, whose
                // authority is the package name plus .provider; getUriForFile throws if a path
                // lies outside the provider's configured roots.
                val uris = apps.mapTo(ArrayList()) { FileProvider.getUriForFile(main, "${main.packageName}.provider", File(it.path)) }
                // The read-permission flag lets the receiving app open the shared URIs.
                val send = Intent(Intent.ACTION_SEND_MULTIPLE).setType("application/vnd.android.package-archive")
                    .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                main.startActivity(Intent.createChooser(send, getString(R.string.share)))
            }
            else -> {}
        }
        // Selection is cleared for every menu function, including ones not handled here, and then
        // ClearAll is sent to the shared view model.
        clearSelection()
        mainViewModel.multiSelect(MultiSelect.ClearAll)
    }

    override fun onLayoutChange(type: LayoutType) {
        // Switches between list and grid; a detached fragment ignores the call.
        val context = context ?: return
        // this.type is the tab's PagerType, while the parameter type is the new layout; the span
        // count depends on what the tab shows.
        val span = when {
            this.type == PagerType.APK -> Constants.APP_SPAN_COUNT
            isAlbum -> Constants.FOLDER_SPAN_COUNT
            else -> Constants.FILE_SPAN_COUNT
        }
        val adapter = binding.recycler.adapter
        // The adapter is taken off while the layout manager changes, so every row is built again
        binding.recycler.adapter = null
        binding.recycler.layoutManager = if (type == LayoutType.GRID) GridLayoutManager(context, span) else LinearLayoutManager(context)
        // Both file adapters switch item style whichever one is attached; the app adapter gets no
        // style change.
        filesAdapter.changeView(if (type == LayoutType.GRID) Constants.GRID_ITEM else Constants.LIST_ITEM)
        folderAdapter.changeView(if (type == LayoutType.GRID) Constants.GRID_ITEM else Constants.LIST_ITEM)
        binding.recycler.adapter = adapter
    }
}
