/*
 * Hosts the tabs of one media category in a ViewPager and connects the shared toolbar to
 * MainViewModel. The PagerType comes in the arguments set by onSetupView and picks both the title
 * and the tab list. Each tab's factory runs only when the adapter asks for that page. The adapter
 * caps every page that is not visible at CREATED, so only the visible tab is started and reacts to
 * the shared flows. Changing page, leaving the view and select-all all act on the view model's
 * multi-selection.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.PagerType
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.databinding.FragmentPagerBinding
import com.example.android.filemanager.ui.dialog.SortedDialog
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.utils.Constants

/**
 * A media page of home's tiles: the tabs of its PagerType, the files and their albums (or the
 * apps), under a toolbar that switches list and grid and selects all.
 */
class PagerFragment : BaseFragment() {
    private lateinit var binding: FragmentPagerBinding
    /**
     * The value is read lazily from the arguments, so it survives re-creation; a fragment made
     * without onSetupView throws on first access.
     */
    private val type by lazy { requireArguments().getSerializable(Constants.PAGER_TYPE) as PagerType }

    companion object {
        /**
         * The type travels in the arguments bundle rather than a constructor, so the system can
         * re-create the fragment with it.
         */
        fun onSetupView(type: PagerType) = PagerFragment().apply { arguments = bundleOf(Constants.PAGER_TYPE to type) }
    }

    /** Each tab's title and how its screen is made. */
    private val tabs: List<Pair<Int, () -> Fragment>> by lazy {
        when (type) {
            PagerType.IMAGE -> listOf(R.string.images to { ListImageFragment.onSetupView(type) }, R.string.album to { ListImageFragment.onSetupView(type, true) })
            PagerType.VIDEO -> listOf(R.string.video to { ListImageFragment.onSetupView(type) }, R.string.album to { ListImageFragment.onSetupView(type, true) })
            // Music albums use FolderAudioFragment's no-arg constructor; any type other than
            // image, video and music gets a single apps tab.
            PagerType.MUSIC -> listOf(R.string.song to { ListImageFragment.onSetupView(type) }, R.string.album to ::FolderAudioFragment)
            else -> listOf(R.string.apps to { ListImageFragment.onSetupView(type) })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** The page starts in its own order, whatever another screen was sorted by. */
    override fun initData() = mainViewModel.sortedBy("")

    override fun initUi() {
        binding.toolbar.tvTitle.text = getString(
            when (type) {
                PagerType.IMAGE -> R.string.images
                PagerType.MUSIC -> R.string.audio
                PagerType.VIDEO -> R.string.video
                else -> R.string.apps
            }
        )
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the primary page reaches RESUMED and the
        // others stay STARTED, which finishUpdate then lowers further.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            // Each call returns a new fragment, and the adapter applies that page's saved state,
            // if any, to it.
            override fun getItem(position: Int) = tabs[position].second()
            override fun getPageTitle(position: Int): CharSequence = getString(tabs[position].first)
            private var primary: Any? = null

            override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
                super.setPrimaryItem(container, position, item)
                // The item is remembered so finishUpdate can tell the visible page from the
                // others.
                primary = item
            }

            // Only the tab in sight follows the shared selection, sort and media-store state
            override fun finishUpdate(container: ViewGroup) {
                super.finishUpdate(container)
                // Dialogs such as the sort dialog live in the same child manager and are left
                // alone. Only children at least STARTED need lowering, which keeps the transaction
                // from repeating on every update.
                val hidden = childFragmentManager.fragments.filter { it !== primary && it !is DialogFragment && it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
                if (hidden.isNotEmpty()) childFragmentManager.beginTransaction().apply {
                    // Capping at CREATED stops the page; the adapter's setPrimaryItem raises it
                    // back to RESUMED when it becomes primary, and commitNow applies the cap
                    // before the update returns.
                    hidden.forEach { setMaxLifecycle(it, Lifecycle.State.CREATED) }
                }.commitNowAllowingStateLoss()
            }
        }
    }

    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener { (activity as? MainActivity)?.removeFragment(this) }
        // A selection stays on its own tab
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = mainViewModel.multiSelect(MultiSelect.ClearAll)
        })
        binding.toolbar.imgChangeView.setOnClickListener { mainViewModel.changeLayoutType() }
        // The overflow menu toggles open and shut, and each of its entries hides it again before
        // acting.
        binding.toolbar.imgOpenMenu.setOnClickListener { binding.toolbar.layoutMenu.isVisible = !binding.toolbar.layoutMenu.isVisible }
        binding.toolbar.tvSelectAll.setOnClickListener {
            binding.toolbar.layoutMenu.isVisible = false
            mainViewModel.multiSelect(MultiSelect.SelectAll)
        }
        binding.toolbar.tvSortBy.setOnClickListener {
            binding.toolbar.layoutMenu.isVisible = false
            // The dialog goes into the child manager, which is why finishUpdate skips
            // DialogFragments; a cancelled dialog leaves the sort unchanged.
            SortedDialog(type) { ok, condition -> if (ok) mainViewModel.sortedBy(condition) }.show(childFragmentManager, Constants.DIALOG_SORT_BY)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Leaving the page drops any selection, so another screen does not inherit it.
        mainViewModel.multiSelect(MultiSelect.ClearAll)
    }
}
