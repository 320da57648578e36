/*
 * Shows a full-screen dialog that lists one category of content (images, videos, audio files or
 * installed apps), chosen by a static type string set before the fragment is created. onCreate
 * reads that string to start the matching load. onCreateView builds a three-column grid and wires
 * the delete button and toolbar, then observeViewModel feeds each view model's state into a
 * progress bar and an adapter. Taps open the file or app through MainActivity, while file
 * selections build two parallel lists that the delete button passes to the preview view model.
 */
package com.example.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.AppInstalled
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.liveData.State
import com.example.android.filemanager.databinding.DialogFragmentPreviewAnalyticBinding
import com.example.android.filemanager.extention.observe
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.AppInstalledAdapter
import com.example.android.filemanager.ui.adapters.FilesAdapter
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.gone
import com.example.android.filemanager.viewModel.AppViewModel
import com.example.android.filemanager.viewModel.AudioViewModel
import com.example.android.filemanager.viewModel.ImageViewModel
import com.example.android.filemanager.viewModel.MainViewModel
import com.example.android.filemanager.viewModel.PreviewAnalyticViewModel
import com.example.android.filemanager.viewModel.VideoViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PreviewAnalyticFragment : Hilt_PreviewAnalyticFragment() {
    /**
     * Scoped to the activity, so the clearFileState and clearData calls after a delete act on
     * state shared with the host activity, not on this dialog alone.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * This and the view models below are scoped to the fragment, so each new dialog instance gets
     * fresh ones and starts its load again.
     */
    private val previewAnalyticViewModel by viewModels<PreviewAnalyticViewModel>()

    private val imageViewModel by viewModels<ImageViewModel>()

    private val videoViewModel by viewModels<VideoViewModel>()

    private val musicViewModel by viewModels<AudioViewModel>()

    private val appViewModel by viewModels<AppViewModel>()

    /**
     * Assigned in onCreateView; the observers and click callbacks all write to it, so they must
     * not run before the view exists.
     */
    lateinit var binding: DialogFragmentPreviewAnalyticBinding

    var adapter: FilesAdapter? = null

    private var appAdapter: AppInstalledAdapter? = null

    /**
     * Kept in step with listFileSelected: one toggle adds or removes an entry in both, and the
     * delete button shows only while this list is non-empty.
     */
    var listSelectPosition: ArrayList<Int> = arrayListOf()

    var listFileSelected: ArrayList<FileApp> = arrayListOf()

    private val appList = arrayListOf<AppInstalled>()

    companion object {
        // Held in the companion object, so every instance shares it and onCreate reads whatever
        // value was last set, not one stored with the fragment.
        var typePreview = "Image"

        // Sets the shared type before building the fragment, so callers go through here to pick
        // the category; for example, onSetupView("Video") makes onCreate call getVideo.
        fun onSetupView(
            type: String
        ): PreviewAnalyticFragment {
            typePreview = type
            return PreviewAnalyticFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the full-screen style is in place before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.FullViewDialog)
        // Only image, video and music start a load here; the app list loads when its view model is
        // made (observeViewModel), and any other string loads nothing.
        when (typePreview) {
            "Image" -> imageViewModel.getImage()
            "Video" -> videoViewModel.getVideo()
            "Music" -> musicViewModel.getFileAudio()
            "App" -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentPreviewAnalyticBinding.inflate(layoutInflater, container, false)
        // Both adapters are built every time, but only one is attached to the list below, picked
        // by typePreview.
        adapter = FilesAdapter().apply {
            setOnClickEvent(onItemClick)
        }
        appAdapter = AppInstalledAdapter().apply {
            setOnClickEvent(onAppClick)
        }
        // Without a context nothing is attached, and the list has no layout manager or adapter.
        if (context != null) {
            val layoutManager = GridLayoutManager(context, 3)
            // The first item and every tenth one take the full row
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With three columns, positions 1 to 9 fill three rows of three, so the grid
                // repeats as one wide item followed by three full rows; positions 10 and 20 each
                // span 3.
                override fun getSpanSize(position: Int): Int =
                    if (position == 0 || position % 10 == 0) 3
                    else 1
            }
            binding.rcvPrev.layoutManager = layoutManager
            adapter?.changeView(Constants.GRID_ITEM)
            // Any type other than "App", including an unknown string, shows the files adapter.
            binding.rcvPrev.adapter = if (typePreview == "App") appAdapter else adapter
        }
        // Lets a back press or an outside touch dismiss the dialog.
        isCancelable = true

        binding.btnDelete.setOnClickListener {
            // DeleteDialog reports two flags; a delete request is made only when isClose is true
            // and something is selected, and isDelete is passed through unchanged.
            val dialogFragment = DeleteDialog { isDelete, isClose ->
                if (isClose && listSelectPosition.isNotEmpty()) {
                    // The same listFileSelected object is passed. On success the adapter gets it
                    // before the selection lists are cleared, since clearing first would hand the
                    // adapter an empty list. Both outcomes reset the selection.
                    previewAnalyticViewModel.deleteFile(
                        listFileSelected,
                        isDelete,
                        onLoading = {},
                        onSuccess = {
                            mainViewModel.clearFileState()
                            mainViewModel.clearData()
                            adapter?.onDeleteFiles(listFileSelected)
                            listSelectPosition.clear()
                            listFileSelected.clear()
                            binding.btnDelete.gone()
                        },
                        onFail = {
                            mainViewModel.clearFileState()
                            mainViewModel.clearData()
                            listSelectPosition.clear()
                            listFileSelected.clear()
                        }
                    )
                }
            }
            // Shown on the parent fragment manager under the delete tag.
            dialogFragment.show(parentFragmentManager, Constants.DIALOG_DELETE)
        }

        // Hiding the menu and select-all icons leaves the back arrow as the only toolbar action.
        binding.toolbar.imgOpenMenu.gone()
        binding.toolbar.imgSelectAll.gone()
        binding.toolbar.imgBack.setOnClickListener { dismiss() }

        // Must run after the binding and adapters exist, because every observer writes to them.
        observeViewModel()

        return binding.root
    }

    /**
     * All four sources are observed whatever typePreview is, and they share one progress bar, so
     * the last state to arrive from any of them decides whether it shows. The three file sources
     * all feed the same FilesAdapter.
     */
    fun observeViewModel() {
        observe(imageViewModel.listImageLiveData) {
            // A null state falls to the else branch and leaves the view unchanged.
            when (it?.status) {
                State.DataStatus.LOADING -> binding.progressBar.isVisible = true
                State.DataStatus.SUCCESS -> {
                    binding.progressBar.isVisible = false
                    Timber.d("vao set 1")
                    it?.data?.let { files -> adapter?.setData(files) }
                }
                State.DataStatus.ERROR -> binding.progressBar.isVisible = false
                else -> Unit
            }
        }
        observe(videoViewModel.listVideoLiveData) {
            when (it?.status) {
                State.DataStatus.LOADING -> binding.progressBar.isVisible = true
                State.DataStatus.SUCCESS -> {
                    binding.progressBar.isVisible = false
                    it?.data?.let { files -> adapter?.setData(files) }
                }
                State.DataStatus.ERROR -> binding.progressBar.isVisible = false
                else -> Unit
            }
        }
        observe(musicViewModel.listFileAudio) {
            when (it?.status) {
                State.DataStatus.LOADING -> binding.progressBar.isVisible = true
                State.DataStatus.SUCCESS -> {
                    binding.progressBar.isVisible = false
                    it?.data?.let { files -> adapter?.setData(files) }
                }
                State.DataStatus.ERROR -> binding.progressBar.isVisible = false
                else -> Unit
            }
        }
        observe(appViewModel.listAppLiveData) {
            when (it?.status) {
                State.DataStatus.LOADING -> binding.progressBar.isVisible = true
                State.DataStatus.SUCCESS -> {
                    binding.progressBar.isVisible = false
                    // Cleared before refilling so a repeated success replaces the list instead of
                    // appending to it; with null data the list stays empty.
                    appList.clear()
                    it?.data?.let { apps ->
                        appAdapter?.setData(apps)
                        appList.addAll(apps)
                    }
                }
                State.DataStatus.ERROR -> binding.progressBar.isVisible = false
                else -> Unit
            }
        }
    }

    val onItemClick = object : BaseFragment.OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            // Only the null check guards the cast, so the host must be a MainActivity.
            if (activity != null) (activity as MainActivity).navigateToOpenFileScreen(file)
        }

        override fun onSelectItem(file: FileApp, position: Int) {
            // Toggles selection: tapping position 4 once adds 4 and its file, and tapping it again
            // removes both. Here remove takes the value, not an index, because the list holds Int.
            if (listSelectPosition.contains(position)) {
                listSelectPosition.remove(position)
                listFileSelected.remove(file)
            } else {
                listSelectPosition.add(position)
                listFileSelected.add(file)
            }
            // After the second tap in that example the list is empty and the button is hidden
            // again.
            binding.btnDelete.visibility = if (listSelectPosition.size > 0) View.VISIBLE else View.GONE
        }

        // Changes of adapter type get no reaction here.
        override fun onItemTypeAdapter(adapter: FilesAdapter) {
        }
    }

    val onAppClick = object : BaseFragment.OnClickAppEvent {
        override fun onClickItem(item: AppInstalled, position: Int) {
            if (activity != null) (activity as MainActivity).navigateToOpenAppScreen(item)
        }

        // Selecting an app does nothing, so only file lists build a selection for deletion.
        override fun onSelectItem(item: AppInstalled, position: Int) {
        }
    }
}
