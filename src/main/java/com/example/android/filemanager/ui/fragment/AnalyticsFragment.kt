/*
 * Shows a storage analytics screen with per-category sizes and file counts, a used and total
 * summary with a segmented bar, and short previews of the large-file and duplicate-file lists.
 * When storage permission is granted, initData asks AnalyticsViewModel for three data sets, and
 * the observers in initObserve turn each LOADING, SUCCESS or ERROR state into spinner, list and
 * button visibility. Selecting a row records its position, passes the file to the shared
 * mainViewModel and gives MainActivity a menu callback bound to this fragment and that row. The
 * show-more buttons open a full list fragment, and both back paths restore the blue status bar
 * before removing this fragment.
 */
package com.example.android.filemanager.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.liveData.State
import com.example.android.filemanager.databinding.FragmentAnalyticsBinding
import com.example.android.filemanager.extention.convertToSize
import com.example.android.filemanager.extention.managerStoragePermissionGranted
import com.example.android.filemanager.extention.toAmountFile
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.FilesAdapter
import com.example.android.filemanager.ui.dialog.PreviewAnalyticFragment
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.logEvent
import com.example.android.filemanager.utils.singleton.SingletonMenu
import com.example.android.filemanager.viewModel.AnalyticsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnalyticsFragment : BaseFragment(), View.OnClickListener {
    companion object {
        /**
         * Factory with no arguments; every instance starts with empty adapters and an empty
         * selection list.
         */
        fun onSetupView(): AnalyticsFragment {
            return AnalyticsFragment()
        }

        /**
         * Preview threshold: a list longer than this is cut to its first three rows and its
         * show-more button appears.
         */
        private const val FILE_COUNT = 4
        private const val AMOUNT_LARGE_FILES_SHOW = 1
    }

    private lateinit var binding: FragmentAnalyticsBinding
    internal val myTag = AnalyticsFragment::class.java.simpleName
    private val viewModel: AnalyticsViewModel by viewModels()

    /**
     * Both adapters belong to the fragment instance rather than its view, so initUi re-attaches
     * the same adapters to the RecyclerViews each time the view is built.
     */
    internal val largeFileAdapter: FilesAdapter = FilesAdapter(isAnalytics = true)
    internal val duplicateFileAdapter: FilesAdapter = FilesAdapter(isAnalytics = true)
    /**
     * Values are row positions, not indexes into this list; it is internal so the menu callbacks
     * built from this fragment can reach it.
     */
    internal val listPositionSelected: MutableList<Int> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Tints the status bar gray while this screen is up; onBackPressed sets it back to blue on
        // the way out.
        binding = FragmentAnalyticsBinding.inflate(inflater, container, false)
        activity?.apply {
            window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.grayF6F6F6)
        }
        // Logged each time the view is created, so returning to a recreated view logs the event
        // again.
        context?.logEvent(Constants.VIEW_ANALYTICS)
        return binding.root
    }

    override fun initUi() {
        binding.apply {
            toolbar.apply {
                tvTitle.text = getString(R.string.analytics_storage)
                imgSelectAll.visibility = View.GONE
                imgOpenMenu.visibility = View.GONE
            }
        }
        initRcvDuplicateFile()
        initRcvLargeFile()
        binding.apply {
            layoutImage.setOnClickListener {
                // Each category tile opens the same preview dialog, and only the constant passed
                // in picks which category it shows.
                val dialog = PreviewAnalyticFragment.onSetupView(Constants.PREVIEW_ANALYTIC_IMAGE)
                activity?.let {
                    dialog.show(parentFragmentManager, dialog.tag)
                }
            }
            layoutVideo.setOnClickListener {
                val dialog = PreviewAnalyticFragment.onSetupView(Constants.PREVIEW_ANALYTIC_VIDEO)
                activity?.let {
                    dialog.show(parentFragmentManager, dialog.tag)
                }
            }
            layoutMusic.setOnClickListener {
                val dialog = PreviewAnalyticFragment.onSetupView(Constants.PREVIEW_ANALYTIC_MUSIC)
                activity?.let {
                    dialog.show(parentFragmentManager, dialog.tag)
                }
            }
        }
    }

    override fun initData() {
        activity?.let {
            // Without the permission nothing is requested, so no observer ever fires and each
            // spinner keeps its layout default.
            if (managerStoragePermissionGranted(it)) {
                viewModel.getListFile()
                viewModel.getAnalytics()
                viewModel.getDuplicateFile()
            }
        }

    }

    override fun doWork() {
        initFileState()
        initObserve()
    }

    private fun initFileState() {
        context?.let { ctx ->
            val dialogShowFileProgress = Dialog(ctx, R.style.PropertiesDialog)
            val layoutInflaterAlert = LayoutInflater.from(ctx)
            val view = layoutInflaterAlert.inflate(R.layout.dialog_file_progress, null, false)
            dialogShowFileProgress.setContentView(view)
            dialogShowFileProgress.setCancelable(false)
            var currentProgress = 1
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    while (currentProgress <= 100) {
                        delay(10L)
                        currentProgress++
                    }
                    if (dialogShowFileProgress.isShowing) {
                        dialogShowFileProgress.dismiss()
                    }
                }
            }
        }
    }

    internal fun initObserve() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // must be registered after the view exists.
        viewModel.listFileLiveData.observe(viewLifecycleOwner) {
            when (it?.status) {
                State.DataStatus.SUCCESS -> {
                    binding.progressLargeFile.visibility = View.GONE
                    // A null data list on SUCCESS leaves the adapter, the show-more button and the
                    // empty notice unchanged. Example: 6 files show the first 3 and the button;
                    // exactly 4 files show all 4 and hide the button.
                    it.data?.let { list ->
                        largeFileAdapter.setData(
                            (if (list.size > FILE_COUNT) list.subList(
                                0,
                                3
                            ) else list).toMutableList()
                        )
                        binding.progressLargeFile.visibility = View.GONE
                        binding.btnShowLarge.visibility =
                            if (list.size > FILE_COUNT) View.VISIBLE else View.GONE
                        // The empty notice is driven only by the large-file list; the duplicate
                        // list has no such notice.
                        binding.tvNotify.visibility =
                            if (list.isEmpty()) View.VISIBLE else View.GONE

                    }
                }

                State.DataStatus.LOADING -> {
                    binding.progressLargeFile.visibility = View.VISIBLE
                    // The show-more button is hidden while loading and only SUCCESS can make it
                    // visible again.
                    binding.btnShowLarge.visibility = View.GONE

                }

                State.DataStatus.ERROR -> {
                    binding.progressLargeFile.visibility = View.GONE

                }

                else -> {}
            }

        }
        // Same preview rule as the large-file list, but the spinner is hidden on SUCCESS even when
        // the data is null.
        viewModel.listDuplicateFileLiveData.observe(viewLifecycleOwner) {
            when (it?.status) {
                State.DataStatus.SUCCESS -> {
                    it.data?.let { list ->
                        duplicateFileAdapter.setData(
                            (if (list.size > FILE_COUNT) list.subList(
                                0,
                                3
                            ) else list).toMutableList()
                        )
                        binding.btnShowDuplicate.visibility =
                            if (list.size > FILE_COUNT) View.VISIBLE else View.GONE

                    }
                    binding.progressDuplicateFile.visibility = View.GONE
                }

                State.DataStatus.LOADING -> {
                    binding.progressDuplicateFile.visibility = View.VISIBLE
                    binding.btnShowDuplicate.visibility = View.GONE

                }

                State.DataStatus.ERROR -> {
                    binding.progressDuplicateFile.visibility = View.GONE
                }

                else -> {}
            }
        }
        viewModel.analyticsLiveData.observe(viewLifecycleOwner) {
            when (it?.status) {
                State.DataStatus.SUCCESS -> {
                    // Each category string must hold a size and a count joined by a dash: "2048-5"
                    // gives size 2048 and count "5". A string without a dash throws on index 1,
                    // and a non-numeric size throws in toLong.
                    it.data?.let { analytics ->
                        binding.tvSizeImage.text =
                            analytics.image.split("-").first().toLong().convertToSize()
                        binding.tvSizeVideo.text =
                            analytics.video.split("-").first().toLong().convertToSize()
                        binding.tvSizeMusic.text =
                            analytics.music.split("-").first().toLong().convertToSize()
                        binding.tvSizeApp.text =
                            analytics.app.split("-").first().toLong().convertToSize()
                        binding.tvSizeOthers.text =
                            analytics.other.split("-").first().toLong().convertToSize()
                        binding.tvAmountItemImage.text =
                            analytics.image.split("-")[1].toAmountFile()
                        binding.tvAmountItemVideo.text =
                            analytics.video.split("-")[1].toAmountFile()
                        binding.tvAmountItemMusic.text =
                            analytics.music.split("-")[1].toAmountFile()
                        binding.tvAmountItemApp.text =
                            analytics.app.split("-")[1].toAmountFile()
                        binding.tvAmountItemOthers.text =
                            analytics.other.split("-")[1].toAmountFile()

                        binding.tvUsed.text = analytics.used.convertToSize()
                        binding.tvTotal.text =
                            getString(R.string.total_storage, analytics.total.convertToSize())
                        // Each entry is that category's share of used space as a whole percent,
                        // truncated: image size 250 with used 1000 gives 25. The five shares go to
                        // the bar in image, video, music, app, others order.
                        val progress = IntArray(5)
                        progress[0] =
                            (analytics.image.split("-")
                                .first().toFloat() / analytics.used * 100).toInt()
                        progress[1] =
                            (analytics.video.split("-")
                                .first().toFloat() / analytics.used * 100).toInt()
                        progress[2] =
                            (analytics.music.split("-")
                                .first().toFloat() / analytics.used * 100).toInt()
                        progress[3] =
                            (analytics.app.split("-")
                                .first().toFloat() / analytics.used * 100).toInt()
                        progress[4] =
                            (analytics.other.split("-")
                                .first().toFloat() / analytics.used * 100).toInt()
                        binding.progressAnalytics.setProgress(progress)

                    }
                    binding.progressBar.visibility = View.GONE
                }

                State.DataStatus.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                State.DataStatus.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    override fun initListener() {
        binding.apply {
            toolbar.imgBack.setOnClickListener(this@AnalyticsFragment)
            btnShowDuplicate.setOnClickListener(this@AnalyticsFragment)
            btnShowLarge.setOnClickListener(this@AnalyticsFragment)
        }
    }

    /**
     * Tapping a row opens the file through MainActivity; the cast throws if the fragment is hosted
     * by any other activity.
     */
    val onItemDuplicateClick = object : BaseFragment.OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            if (activity != null) {
                (activity as MainActivity).navigateToOpenFileScreen(file)
            }

        }

        override fun onSelectItem(file: FileApp, position: Int) {
            // selectPosition runs before mainViewModel.onSelectFile, so its emptiness check sees
            // the selection as it was before this tap.
            selectPosition(file, position)
            mainViewModel.onSelectFile(file, position)
            // Forces the normal menu layout before the callback is installed, whichever list the
            // row came from.
            SingletonMenu.getInstance().type = Constants.MENU_NORMAL
            // The bottom menu's entries go to the duplicate list's handler for this row.
            activity?.let {
                (it as MainActivity).setCb(DuplicateMenuCallback(this@AnalyticsFragment, it, position))
            }

        }

        // Left empty: this screen does not react to adapter type changes.
        override fun onItemTypeAdapter(adapter: FilesAdapter) { }
    }
    val onItemLargeClick = object : BaseFragment.OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            if (activity != null) {
                (activity as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        override fun onSelectItem(file: FileApp, position: Int) {
            selectPosition(file, position)
            mainViewModel.onSelectFile(file, position)
            SingletonMenu.getInstance().type = Constants.MENU_NORMAL
            // Same as the duplicate list, with the large-file list's handler.
            activity?.let {
                (it as MainActivity).setCb(AnalyticsFragmentSelectItemLambda(this@AnalyticsFragment, it, position))
            }

        }
        override fun onItemTypeAdapter(adapter: FilesAdapter) { }
    }

    /** listPositionSelected follows the rows selected since the selection opened. */
    private fun selectPosition(file: FileApp, position: Int) {
        // An empty shared selection means a new selection has started, so stale positions from an
        // earlier one are dropped. remove takes the value, not an index: removing 5 deletes the
        // entry 5 wherever it sits.
        if (mainViewModel.listSelectedFile.isEmpty()) listPositionSelected.clear()
        if (file.isSelected) listPositionSelected.add(position) else listPositionSelected.remove(position)
    }

    private fun initRcvDuplicateFile() {
        // The click handler must be set here, since the adapter otherwise has no target for row
        // taps and selections.
        duplicateFileAdapter.setOnClickEvent(onItemDuplicateClick)
        binding.rcvDuplicate.adapter = duplicateFileAdapter
    }

    private fun initRcvLargeFile() {
        largeFileAdapter.setOnClickEvent(onItemLargeClick)
        binding.rcvLarge.adapter = largeFileAdapter
    }

    override fun onClick(view: View?) {
        // Views are matched by reference against the bound views, so only these three clicks do
        // anything.
        when (view) {
            binding.toolbar.imgBack -> {
                onBackPressed()
            }

            binding.btnShowDuplicate -> {
                // The full list screen is told which list to show only by the localized title
                // string passed in.
                val fragment = ListFileFromAnalyticsFragment.onSetupView(getString(R.string.duplicate_file))
                (activity as MainActivity).addFragment(fragment)
            }

            binding.btnShowLarge -> {
                val fragment = ListFileFromAnalyticsFragment.onSetupView(getString(R.string.large_file))
                (activity as MainActivity).addFragment(fragment)
            }
        }
    }

    override fun baseBackPressed() {
        // Registered against viewLifecycleOwner, so the callback is dropped with the view; being
        // enabled from the start, it replaces the default back action while the view lives.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    private fun onBackPressed() {
        // Does nothing when the fragment is detached; otherwise it undoes the gray status bar from
        // onCreateView and asks MainActivity to remove this fragment.
        activity?.apply {
            window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.blue)
            (this as MainActivity).removeFragment(this@AnalyticsFragment)

        }
    }
}
