/*
 * Lists one album's files, loaded through its own ListFileFromFolderViewModel by the folder's path
 * and a media kind taken from the folder's first file. Tapping a row opens the file through
 * MainActivity. Selecting a row records it in the shared mainViewModel and installs a
 * MediaMenuAction as the activity's menu callback. When the shared selection is cleared, the
 * adapter leaves selection mode and the folder is loaded again.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.PagerType
import com.example.android.filemanager.data.model.liveData.State
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.databinding.FragmentListFileFromFolderBinding
import com.example.android.filemanager.extention.isAudio
import com.example.android.filemanager.extention.isVideo
import com.example.android.filemanager.extention.observe
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.FilesAdapter
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.singleton.SingletonMenu
import com.example.android.filemanager.viewModel.ListFileFromFolderViewModel

/** An album's page: the files of the album's kind in its folder (ListFileFromFolderFragmentArgs.folder). */
class ListFileFromFolderFragment : BaseFragment() {
    private lateinit var binding: FragmentListFileFromFolderBinding
    /**
     * Read lazily from the arguments; when it is null, initData loads nothing and the title is
     * left empty.
     */
    private val folder by lazy { ListFileFromFolderFragmentArgs.fromBundle(requireArguments()).folder }
    private val viewModel: ListFileFromFolderViewModel by viewModels()
    private val adapter = FilesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListFileFromFolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        val folder = folder ?: return
        // The album's kind is the kind of the file it was found by
        val first = FileApp(path = folder.firstFilePath.orEmpty())
        // Audio is checked before video; anything else, including the empty path left by a null
        // firstFilePath, is treated as IMAGE.
        val type = if (first.isAudio()) PagerType.MUSIC else if (first.isVideo()) PagerType.VIDEO else PagerType.IMAGE
        // Results arrive on listFileLiveData, which doWork observes.
        viewModel.getListFile(folder.path, type)
    }

    override fun initUi() {
        binding.toolbar.tvTitle.text = folder?.name
        binding.toolbar.imgSelectAll.visibility = View.GONE
        binding.toolbar.imgOpenMenu.visibility = View.GONE
        binding.toolbar.imgChangeView.visibility = View.GONE
        adapter.setOnClickEvent(object : OnClickEvent {
            override fun onClickItem(file: FileApp, position: Int) {
                (activity as? MainActivity)?.navigateToOpenFileScreen(file)
            }

            override fun onSelectItem(file: FileApp, position: Int) {
                // The selection lives in mainViewModel, not in this fragment or its adapter.
                mainViewModel.onSelectFile(file, position)
                // SingletonMenu is a single shared instance, so this MENU_NORMAL choice holds
                // until another screen sets a different type.
                SingletonMenu.getInstance().type = Constants.MENU_NORMAL
                (activity as? MainActivity)?.setCb(MediaMenuAction(this@ListFileFromFolderFragment, adapter, position))
            }

            override fun onItemTypeAdapter(adapter: FilesAdapter) {}
        })
        // Only a linear layout is set here; this fragment has no grid switch.
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
    }

    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener { (activity as? MainActivity)?.removeFragment(this) }
    }

    override fun doWork() {
        observe(viewModel.listFileLiveData) {
            // The bar shows only for LOADING; any other status, or a null state, hides it.
            binding.progressBar.visibility = if (it?.status == State.DataStatus.LOADING) View.VISIBLE else View.GONE
            // A success with null data leaves the current rows in place.
            if (it?.status == State.DataStatus.SUCCESS) it.data?.let { files -> adapter.setData(files) }
        }
        // A finished or cancelled selection: the folder is read again
        observe(mainViewModel.multiLiveData) {
            // Other multi-select events are ignored on this screen.
            if (it is MultiSelect.ClearAll) {
                // Shared data is cleared first, then the adapter leaves selection mode, then
                // initData reloads the folder.
                mainViewModel.clearData()
                adapter.multiSelect(false)
                initData()
            }
        }
    }
}
