/*
 * Drives the file manager's home screen: a storage summary, short recent and favorite file lists,
 * a side drawer with settings and help entries, and shortcuts that open other screens. Scan states
 * from the Media flows make mainViewModel load storage info and file lists, and the LiveData
 * results come back through the handle* methods, which update views and adapters. Taps on a row
 * either open the file or start a selection, which is tracked in listPositionSelected and in the
 * shared SingletonMenu type. Back first closes the drawer, then clears an open selection, and only
 * then asks for a second press to exit. Drawer switches and dialogs write passcodes, language and
 * the show-recent choice into dataViewModel, whose flows feed the states back into the menu rows.
 */
package com.example.android.filemanager.ui.fragment

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.MenuChild
import com.example.android.filemanager.data.model.entity.MenuGroup
import com.example.android.filemanager.data.model.entity.PagerType
import com.example.android.filemanager.data.model.entity.StorageInfo
import com.example.android.filemanager.data.model.entity.TypePostBus
import com.example.android.filemanager.data.model.liveData.State
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.data.model.response.Screen
import com.example.android.filemanager.databinding.FragmentMainBinding
import com.example.android.filemanager.extention.convertToPercent
import com.example.android.filemanager.extention.convertToSize
import com.example.android.filemanager.extention.dp2px
import com.example.android.filemanager.extention.observe
import com.example.android.filemanager.extention.resetActivity
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.FilesAdapter
import com.example.android.filemanager.ui.adapters.FilesFavoriteAdapter
import com.example.android.filemanager.ui.adapters.MenuGroupAdapter
import com.example.android.filemanager.ui.dialog.HideFileDialogFragment
import com.example.android.filemanager.ui.dialog.NotifyDialog
import com.example.android.filemanager.ui.dialog.SetupLanguageDialog
import com.example.android.filemanager.ui.dialog.SetupPasscodeDialog
import com.example.android.filemanager.ui.dialog.SubDialogFragment
import com.example.android.filemanager.utils.AppActionHelper
import com.example.android.filemanager.utils.CommonItemDecoration
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.ads.loadBanner
import com.example.android.filemanager.utils.logEvent
import com.example.android.filemanager.utils.showDialog
import com.example.android.filemanager.utils.singleton.SingletonMenu
import com.example.android.filemanager.utils.singleton.SingletonScreen
import com.example.android.filemanager.viewModel.DataViewModel
import com.priberio.mytools.datalocal.DataLocal
import com.priberio.mytools.interstitial.AdsFullManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Home fragment that also acts as the click listener for every header and shortcut view registered
 * in initListener.
 */
class MainFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView. Any method that touches views depends on that having run first.
     */
    lateinit var binding: FragmentMainBinding
    /**
     * Assigned only in initRecentFileRecyclerView, and only when a context is available at that
     * moment.
     */
    lateinit var recentAdapter: FilesAdapter
    lateinit var favoriteAdapter: FilesFavoriteAdapter
    /**
     * Scoped to this fragment through viewModels(). It holds the passcode, hidden-file passcode,
     * show-recent and language values that the menu collectors read and the setup/reset methods
     * write.
     */
    val dataViewModel: DataViewModel by viewModels()
    /** When Back was last pressed with nothing to close: a second press within 2500 ms exits. */
    var backPressedTime: Long = 0
    /**
     * Cleared and refilled on every successful recent or favorite result, so it holds whichever of
     * the two lists arrived last.
     */
    private val listFile: ArrayList<FileApp> = ArrayList()
    val listPositionSelected: MutableList<Int> = ArrayList()
    /**
     * Compared by openMenu against the entry typed into the passcode dialog. A blank value opens
     * hidden files without asking.
     */
    var passWord = ""
    val myTag = "MainFragment"

    /**
     * Built with the fragment instance rather than in onCreateView, so it outlives a recreated
     * view and initMenu binds it to rcvMenu again. The first callback receives a tapped row's
     * visible name, the second the show-recent switch, the third the hidden-file switch.
     */
    private val menuGroupAdapter = MenuGroupAdapter(
        {
            openMenu(it)
        }, {
            onSwitchButton(it)
        }, {
            onSwitchButtonHidden(it)
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A launch intent may carry an "action_type" URI. Its "screen" query parameter, such as
        // screen=image, is routed through openScreen before the view is inflated. A missing extra
        // or missing parameter does nothing.
        activity?.let {
            // openScreen only touches the activity and SingletonScreen, which is why it can run
            // here before binding exists.
            it.intent?.getStringExtra(Constants.ACTION_TYPE)?.let { link ->
                val uri = Uri.parse(link)
                uri.getQueryParameter("screen")?.let { screen ->
                    openScreen(screen)

                }
            }
        }
        // Inflated with attachToRoot false; the fragment system attaches the returned root itself.
        binding = FragmentMainBinding.inflate(inflater, container, false)
        context?.let { logEvent(it, Constants.VIEW_HOMEPAGE) }
        // INVISIBLE rather than GONE keeps the icon's space in the header layout for VIP users.
        if (DataLocal.isVip()) binding.imgVipPro.visibility = View.INVISIBLE
        return binding.root
    }

    /**
     * Loads both home lists from mainViewModel and then starts forwarding selection changes.
     */
    override fun initData() {
        mainViewModel.getRecentFile()
        mainViewModel.getFavoriteFile(true)
        observeFileSelected()
    }

    /**
     * Bound to the view lifecycle: repeatOnLifecycle cancels the collect when the view drops below
     * STARTED and starts it again on return, so updateFileSelect only runs while the screen is
     * visible.
     */
    private fun observeFileSelected(){
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                FileSelected.selectFilesFlow.collect {
                    mainViewModel.updateFileSelect(it)
                }
            }
        }
    }

    /**
     * Sets up the drawer menu and both lists, then loads the banner into viewBanner, skipping it
     * when no context is attached.
     */
    override fun initUi() {
        initMenu()
        initRecentFileRecyclerView()
        initFavoriteFileRecyclerView()
        context?.let { context ->
            binding.viewBanner.run {
                loadBanner(context, shimmer, fragmentLayout)
            }
        }
    }



    /**
     * A plain tap hands the file to MainActivity to open. A selection tap goes through the shared
     * selection path with a recent-specific menu handler. The cast assumes the host activity is
     * MainActivity.
     */
    val onItemRecentClick = object : OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            activity?.let {
               (it as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        // Order matters: selectPosition reads listSelectedFile before onSelectFile changes it, so
        // an empty list there means this tap starts a new selection and old positions are dropped.
        override fun onSelectItem(file: FileApp, position: Int) {
            selectPosition(file, position)
            mainViewModel.onSelectFile(file, position)
            // baseBackPressed treats any type above -1 as an open selection, so setting this makes
            // the next Back clear the selection instead of counting toward exit.
            SingletonMenu.getInstance().type = Constants.MENU_NORMAL
            activity?.let { act ->
                (act as MainActivity).setCb(RecentItemMenuAction(this@MainFragment, act, position))
            }
        }

        override fun onItemTypeAdapter(adapter: FilesAdapter) {

        }
    }

    /**
     * Adds 4 dp above and below each row through CommonItemDecoration. With no context, nothing is
     * set and recentAdapter stays unassigned.
     */
    private fun initRecentFileRecyclerView() {
        context?.let {
            recentAdapter = FilesAdapter(isRecent = true)
            recentAdapter.setOnClickEvent(onItemRecentClick)

            binding.rcvRecently.layoutManager = LinearLayoutManager(it)
            binding.rcvRecently.adapter = recentAdapter
            binding.rcvRecently.addItemDecoration(
            CommonItemDecoration(Rect(0, it.dp2px(4f), 0, it.dp2px(4f))))
        }
    }

    /**
     * Same flow as the recent handler. The only difference is that the selection menu gets
     * FavoriteMenuSelectHandler.
     */
    val onItemFavoriteClick = object : OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            activity?.let {
                (it as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        override fun onSelectItem(file: FileApp, position: Int) {
            selectPosition(file, position)
            mainViewModel.onSelectFile(file, position)
            SingletonMenu.getInstance().type = Constants.MENU_NORMAL
            activity?.let { act ->
                (act as MainActivity).setCb(FavoriteMenuSelectHandler(this@MainFragment, act, position))
            }
        }

        override fun onItemTypeAdapter(adapter: FilesAdapter) {

        }
    }

    /** listPositionSelected follows the rows selected since the selection opened. */
    private fun selectPosition(file: FileApp, position: Int) {
        if (mainViewModel.listSelectedFile.isEmpty()) listPositionSelected.clear()
        // On a MutableList<Int>, Kotlin's remove takes the element, not the index (that is
        // removeAt). For example, selecting rows 2 then 5 gives [2, 5], and deselecting row 2
        // removes the value 2, leaving [5].
        if (file.isSelected) listPositionSelected.add(position) else listPositionSelected.remove(position)
    }

    /**
     * Unlike the recent list, no layout manager or item decoration is set here.
     */
    private fun initFavoriteFileRecyclerView() {
        favoriteAdapter = FilesFavoriteAdapter()
        favoriteAdapter.setOnClickEvent(onItemFavoriteClick)
        binding.rcvFavorites.adapter = favoriteAdapter
    }

    /**
     * Starts the two scan-state collectors and the LiveData observers.
     */
    override fun doWork() {
        initFileState()
        initMediaStoreState()
        initObserve()
    }

    private fun initFileState() {
        // Captured before launching, so the later Success branch passes this activity to
        // getStorageInfo. The cast fails at once if the host is not MainActivity.
        val ct = activity as MainActivity
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a handler still running when a newer scan state arrives.
                // Success hands the scan result to getStorageInfo, whose answer arrives through
                // storageInfoLiveData.
                Media.stateScanFileStorage.collectLatest { state ->
                    when (state) {
                        is State.Loading -> {
                            binding.progressBar.isVisible = true
                        }

                        is State.Success -> {
                            binding.progressBar.isVisible = false
                            mainViewModel.getStorageInfo(ct, state.data)
                        }

                        is State.Default -> {
                            binding.progressBar.isVisible = false
                            // The Default state also hides tvUnknow, which no other branch
                            // touches.
                            binding.tvUnknow.visibility = View.INVISIBLE
                        }

                        else -> {
                            binding.progressBar.isVisible = false
                        }
                    }
                }
            }
        }
    }

    private fun initMediaStoreState() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // drop(1) discards the first value delivered each time repeatOnLifecycle restarts
                // the collection, so only later media-store changes drive the scanning indicator
                // and the reloads.
                Media.stateMediaStore.drop(1).collectLatest { state ->
                    when (state) {
                        is State.Loading -> {
                            binding.tvScanning.isVisible = true
                            binding.animScanning.playAnimation()
                        }

                        is State.Success -> {
                            mainViewModel.getRecentFile()
                            binding.animScanning.pauseAnimation()
                            binding.tvScanning.visibility = View.INVISIBLE
                            // Under collectLatest, a new state arriving during this 500 ms wait
                            // cancels the block, and the favorite reload for the older state never
                            // runs.
                            delay(500)
                            mainViewModel.getFavoriteFile()
                        }

                        is State.Error -> {
                            binding.animScanning.pauseAnimation()
                            binding.tvScanning.visibility = View.INVISIBLE
                        }

                        is State.Empty -> {
                            binding.animScanning.pauseAnimation()
                            binding.tvScanning.visibility = View.INVISIBLE
                        }

                        else -> {
                            binding.animScanning.pauseAnimation()
                            binding.tvScanning.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Each observer is registered with this fragment as owner through the project's observe
     * extension and routes its state to the matching handle* method.
     */
    private fun initObserve() {
        mainViewModel.run {
            observe(this@MainFragment, storageInfoLiveData) { state ->
                handleGetStorageInfo(state)
            }
            observe(this@MainFragment, recentFileLiveData) { state ->
                handleGetRecentFile(state)
            }
            observe(this@MainFragment, favoriteFileLiveData) { state ->
                handleGetFavoriteFile(state)
            }

            // Only ClearAll changes state: it leaves multi-select in both lists and clears the
            // selection data.
            observe(this@MainFragment, multiLiveData) { select ->
                handleEventBackPressed(select)
            }
        }
    }

    /**
     * A null state or an unlisted status falls to the empty else branch and leaves the views
     * unchanged. progressBar is shared with scan state and favorites, so whichever update comes
     * last sets its visibility.
     */
    fun handleGetStorageInfo(state: State<StorageInfo>?) {
        when (state?.status) {
            State.DataStatus.LOADING -> {
                binding.progressBar.isVisible = true
            }

            State.DataStatus.SUCCESS -> {
                binding.progressBar.isVisible = false
                state.data?.let { item ->
                    binding.tvTotalPercent.text = item.usedStoragePercent.convertToPercent()
                    binding.tvTotalPercent.text = "${item.usedStoragePercent} %"
                    binding.tvTotalFiles.text =
                        getString(R.string.file_count, item.fileCount)
                    binding.tvUsedCapacity.text = item.usedStorage.convertToSize()
                    binding.tvTotalCapacity.text = item.totalStorage.convertToSize()

                    binding.progressStorage.progress = item.usedStoragePercent
                }
            }

            State.DataStatus.ERROR -> {
                binding.progressBar.isVisible = false
            }

            else -> {}
        }
    }

    /**
     * tvLoading stays visible for both LOADING and ERROR; only SUCCESS hides it. A SUCCESS with
     * null data hides it without changing the list.
     */
    fun handleGetRecentFile(state: State<List<FileApp>>?) {
        when (state?.status) {
            State.DataStatus.LOADING -> {
                Timber.tag(myTag).d("recently: loading")
                binding.tvLoading.isVisible = true

            }

            State.DataStatus.SUCCESS -> {
                Timber.tag(myTag).d("recently: success")

                binding.tvLoading.isVisible = false
                state.data?.let { list ->
                    Timber.d("size file recent: ${list.size}")

                    // toMutableList gives the adapter its own copy, so later changes to listFile
                    // do not reach the adapter's rows.
                    recentAdapter.setData(list.toMutableList())
                    listFile.clear()
                    listFile.addAll(list)
                }
            }

            State.DataStatus.ERROR -> {
                Timber.tag(myTag).d("recently: error")

                binding.tvLoading.isVisible = true

            }

            else -> {}
        }
    }

    /**
     * Mirrors the recent handler but uses the shared progressBar instead of tvLoading.
     */
    fun handleGetFavoriteFile(state: State<List<FileApp>>?) {
        when (state?.status) {
            State.DataStatus.LOADING -> {
                binding.progressBar.isVisible = true
            }

            State.DataStatus.SUCCESS -> {
                binding.progressBar.isVisible = false
                state.data?.let { list ->
                    favoriteAdapter.setData(list.toMutableList())
                    listFile.clear()
                    listFile.addAll(list)
                }
            }

            State.DataStatus.ERROR -> {
                binding.progressBar.isVisible = false
            }

            else -> {}
        }
    }

    /**
     * SelectAll and Nothing only log, and a null value matches no branch.
     */
    fun handleEventBackPressed(select: MultiSelect?) {
        if (select is MultiSelect.SelectAll) {
            Timber.tag(myTag).d("MultiSelect.SelectAll")
        } else if (select is MultiSelect.ClearAll) {
            recentAdapter.multiSelect(false)
            favoriteAdapter.multiSelect(false)
            mainViewModel.clearData()
        } else if (select is MultiSelect.Nothing) {
            Timber.tag(myTag).d("MultiSelect.Nothing")
        }
    }

    /**
     * Every registered view routes to onClick, which tells them apart by identity.
     */
    override fun initListener() {
        binding.imgOpenSetting.setOnClickListener(this)
        binding.layoutSearch.setOnClickListener(this)
        binding.tvTotalFiles.setOnClickListener(this)
        binding.btnScan.setOnClickListener(this)

        binding.layoutInternal.setOnClickListener(this)
        binding.layoutImage.setOnClickListener(this)
        binding.layoutAudio.setOnClickListener(this)
        binding.layoutVideo.setOnClickListener(this)
        binding.layoutApp.setOnClickListener(this)
        binding.layoutDocument.setOnClickListener(this)
        binding.layoutZipFiles.setOnClickListener(this)
        binding.layoutDownload.setOnClickListener(this)

        binding.layoutGoogle.setOnClickListener(this)
        binding.layoutDropbox.setOnClickListener(this)
        binding.layoutWifi.setOnClickListener(this)

        binding.tvSeeAllRecently.setOnClickListener(this)
        binding.tvSeeAllFavorites.setOnClickListener(this)
        binding.imgDelete.setOnClickListener(this)
        binding.imgVipPro.setOnClickListener(this)
    }


    /** The drawer's groups, which collectShowRecently submits again. */
    var listOfMenu: List<MenuGroup> = listOf()

    /**
     * Builds the static drawer groups and their child rows, registers collectors that keep the
     * child rows' labels and switch states in step with dataViewModel, and then binds everything
     * to rcvMenu.
     */
    private fun initMenu() {
       val dataMenu = listOf(
            MenuGroup(R.drawable.ic_menu_analytics, getString(R.string.analytics)),
            MenuGroup(R.drawable.ic_menu_recycle, getString(R.string.recycle), false, true),
            MenuGroup(R.drawable.ic_hide_menu, getString(R.string.hidden_file), true, false),
            MenuGroup(R.drawable.ic_menu_setting, getString(R.string.setting), true, false),
            MenuGroup(R.drawable.ic_menu_others, getString(R.string.others), true, false)
        )
        val dataHidden = listOf(
            MenuChild(getString(R.string.hidden_file)),
            MenuChild(getString(R.string.set_passcode), true, false),
        )
        val dataSetting = listOf(
            MenuChild(getString(R.string.show_recently), true, false),
            MenuChild(getString(R.string.set_passcode)),
            MenuChild(getString(R.string.reset_passcode)),
            MenuChild(getString(R.string.language), false, true),
            MenuChild(getString(R.string.setting_default))
        )
        val dataOther = listOf(
            MenuChild(getString(R.string.privavy_policy)),
            MenuChild(getString(R.string.term)),
            MenuChild(getString(R.string.contact)),
            MenuChild(getString(R.string.share)),
            MenuChild(getString(R.string.review))
        )

        // The three-callback menuGroupAdapter property is the one bound to rcvMenu below.
        val adapter = menuGroupAdapter

        // Sử dụng repeatOnLifecycle để quan sát passcode một cách an toàn
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Worked case, with L standing for the set-passcode label: a non-empty pass turns
                // the row "L" into "L √" with state true. A repeated emission finds "L √", which
                // no longer equals L, so nothing changes. A blank pass matches through startsWith
                // and restores "L" with state false.
                dataViewModel.passcode.collect { pass ->
                    val label = getString(R.string.set_passcode)
                    val currentItems = adapter.getDataChildSetting()
                    val newItems = currentItems.map { item ->
                        if (item.name == label && pass.isNotEmpty()) {
                            item.copy(name = "$label √", state = true)
                        } else if (item.name.startsWith(label) && pass.isBlank()) {
                            item.copy(name = label, state = false)
                        } else {
                            item
                        }
                    }
                    adapter.setDataChildSetting(newItems)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Same label rule as the setting list, applied to the hidden-file children and
                // driven by the hidden-file passcode.
                dataViewModel.passcodeHidden.collect { pass ->
                    val label = getString(R.string.set_passcode)
                    val currentItems = adapter.getDataChildHidden()
                    val newItems = currentItems.map { item ->
                        if (item.name == label && pass.isNotEmpty()) {
                            item.copy(name = "$label √", state = true)
                        } else if (item.name.startsWith(label) && pass.isBlank()) {
                            item.copy(name = label, state = false)
                        } else {
                            item
                        }
                    }
                    adapter.setDataChildHidden(newItems)
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dataViewModel.isShowRecently.collect { showRecent ->
                    val label = getString(R.string.show_recently)
                    val currentItems = adapter.getDataChildSetting()
                    val newItems = currentItems.map { item ->
                        if (item.name.contains(label)) {
                            item.copy(state = showRecent)
                        } else {
                            item
                        }
                    }
                    adapter.setDataChildSetting(newItems)
                }
            }
        }


        // Each collector has its own coroutine because collect suspends until its flow ends, so in
        // one block a later collector would only start after the earlier one finished.
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { collectPasscodeHidden() } }
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { PasscodeHiddenObserver(this@MainFragment, adapter).observe() } }
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { LanguageObserver(this@MainFragment, adapter).observe() } }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { dataViewModel.isShowRecently.collect(MenuCheckedCollector(this@MainFragment, adapter)) }
        }

        // listOfMenu and the adapter receive the same list instance.
        listOfMenu = dataMenu
        adapter.setDataGroup(dataMenu)
        adapter.setDataChildSetting(dataSetting)
        adapter.setDataChildOther(dataOther)
        adapter.setDataChildHidden(dataHidden)
        // The adapter is attached after all four data sets are in place.
        binding.rcvMenu.adapter = adapter
    }

    /**
     * Matches the tapped row's text against localized strings, so the adapter must pass the
     * displayed name. A name that matches nothing only closes the drawer, which every branch ends
     * with.
     */
    fun openMenu(menuName: String) {
        if (menuName == getString(R.string.analytics)) {
            activity?.let { AdsFullManager.showInterstitial(it){
                (it as MainActivity).addFragment(AnalyticsFragment.onSetupView())
            } }
            // The screen type is set right after asking for the interstitial, not from inside its
            // callback.
            SingletonScreen.getInstance().type = Screen.Analytics
        } else if (menuName == getString(R.string.recycle)) {
            activity?.let { AdsFullManager.showInterstitial(it){
                (it as MainActivity).addFragment(RecycleBinFragment.onSetupView())
            } }
            SingletonScreen.getInstance().type = Screen.Analytics
        } else if (menuName == getString(R.string.hidden_file)) {
            Log.d("TAG123", "openMenu: hidden file")
            // The hidden-file gate uses passWord, the last value collected from passcodeHidden. If it
            // is blank, the list opens directly. Otherwise only an exactly matching entry opens
            // it, and a mismatch just closes the dialog path with nothing shown.
            if (passWord.isBlank()) {
                val fragment = HideFileDialogFragment()
                fragment.show(parentFragmentManager, fragment.tag)
                SingletonScreen.getInstance().type = Screen.Analytics
            } else {
                SetupPasscodeDialog { it ->
                    if (it == passWord) {
                        val fragment = HideFileDialogFragment()
                        fragment.show(
                            parentFragmentManager,
                            fragment.tag
                        )
                        SingletonScreen.getInstance().type = Screen.Analytics
                    }
                }.apply {
                    isCancelable = false
                    askOnce = true
                }.show(childFragmentManager, DIALOG_PASSCODE)
            }
        } else if (menuName == getString(R.string.set_passcode)) {
            // The entered code goes to setupPasscode, which ignores an empty string.
            SetupPasscodeDialog { it ->
                setupPasscode(it)
            }.apply {
                isCancelable = false
            }.show(childFragmentManager, DIALOG_PASSCODE)
        } else if (menuName == getString(R.string.reset_passcode)) {
            // The dialog's Boolean answer decides in resetPasscode whether the passcode is
            // cleared.
            NotifyDialog(getString(R.string.reset_passcode)) { it ->
                resetPasscode(it)
            }.apply {
                isCancelable = false
            }.show(childFragmentManager, Constants.DIALOG_NOTIFY)
        } else if (menuName == getString(R.string.language)) {
            // Opens with the language the adapter currently holds. A chosen language is saved and
            // the activity restarted by setupLanguage.
            SetupLanguageDialog(menuGroupAdapter.lang) {
                this@MainFragment.setupLanguage(it)
            }.apply {
                isCancelable = false
            }.show(childFragmentManager, DIALOG_LANGUAGE)
        } else if (menuName == getString(R.string.setting_default)) {
            NotifyDialog(getString(R.string.setting_default)) { it ->
                resetSetting(it)
            }.apply {
                isCancelable = false
            }.show(childFragmentManager, Constants.DIALOG_NOTIFY)
        } else if (menuName == getString(R.string.privavy_policy)) {
            // Privacy policy is shown directly as a dialog, while the terms entry is added as a
            // fragment after the interstitial.
            activity?.let {
                val fragment = PolicyFragment.onSetupView(getString(R.string.privavy_policy))
                fragment.show(
                    parentFragmentManager,
                    fragment.tag
                )
            }
        } else if (menuName == getString(R.string.term)) {
            activity?.let { act ->
                AdsFullManager.showInterstitial(act){
                    val fragment = PolicyFragment.onSetupView(getString(R.string.term))
                    (act as MainActivity).addFragment(fragment)
                }
            }
        } else if (menuName == getString(R.string.contact)) {
            // Contact, share and review each need a context and hand off to AppActionHelper.
            context?.let { AppActionHelper.openMail(it) }
        } else if (menuName == getString(R.string.share)) {
            context?.let { AppActionHelper.share(it) }
        } else if (menuName == getString(R.string.review)) {
            context?.let { AppActionHelper.openRate(it) }
        }

        binding.drawerLayout.closeDrawer(GravityCompat.START)

    }

    /**
     * An empty entry leaves any stored passcode as it was.
     */
    fun setupPasscode(passcode: String) {
        if (passcode.isNotEmpty()) {
            dataViewModel.setPasscode(passcode)
        }
    }

    /**
     * An empty entry clears the hidden-file passcode and turns the hidden switch off. A non-empty
     * one is stored, and the switch and label then follow the passcodeHidden collectors.
     */
    fun setupPasscodeHidden(passcode: String) {
        if (passcode.isNotEmpty()) {
            dataViewModel.setPasscodeHide(passcode)
        } else {
            dataViewModel.setPasscodeHide("")
            menuGroupAdapter.setCheckedHidden(false)
        }
    }

    fun resetPasscode(isReset: Boolean) {
        if (isReset) {
            dataViewModel.setPasscode("")
        }
    }

    /**
     * Reached when the hidden switch was turned off. Confirming clears the code; declining turns
     * the switch back on, because the code is still set.
     */
    fun resetHiddenPasscode(isReset: Boolean) {
        if (isReset) dataViewModel.setPasscodeHide("") else menuGroupAdapter.setCheckedHidden(true)
    }

    /**
     * Clears language and the main passcode, then restarts the activity. The hidden-file passcode
     * and the show-recent choice are left untouched.
     */
    fun resetSetting(isReset: Boolean) {
        if (isReset) {
            dataViewModel.setLanguage("")
            dataViewModel.setPasscode("")
            activity?.resetActivity()
        }
    }

    /**
     * An empty choice does nothing. Otherwise the language is stored before resetActivity, so the
     * restarted activity can read it.
     */
    fun setupLanguage(lang: String) {
        if (lang.isNotEmpty()) {
            dataViewModel.setLanguage(lang)
            activity?.resetActivity()
        }
    }

    /**
     * Shows or hides the whole recent section and stores the choice, which isShowRecently then
     * feeds back to the menu item's state.
     */
    fun onSwitchButton(isChange: Boolean) {
        binding.tvRecently.isVisible = isChange
        binding.tvSeeAllRecently.isVisible = isChange
        binding.rcvRecently.isVisible = isChange
        dataViewModel.setShowRecently(isChange)
    }

    /**
     * Turning the switch on asks for a new hidden-file code through setupPasscodeHidden. Turning
     * it off asks for confirmation through resetHiddenPasscode.
     */
    fun onSwitchButtonHidden(isChange: Boolean) {
        if (isChange) {
            SetupPasscodeDialog { it ->
                setupPasscodeHidden(it)
            }.apply {
                isCancelable = false
            }.show(childFragmentManager, DIALOG_PASSCODE)
        } else {
            NotifyDialog(getString(R.string.reset_passcode)) { it ->
                resetHiddenPasscode(it)
            }.apply {
                isCancelable = false
            }.show(childFragmentManager, Constants.DIALOG_NOTIFY)
        }
    }

    /**
     * The first view that matches wins, and an unlisted view does nothing. Most shortcuts add
     * their screen inside the showInterstitial callback and record SingletonScreen at once. Google
     * only shows a toast, Dropbox opens without an interstitial, and Wifi sets no screen type.
     */
    override fun onClick(view: View) {
        if (view == binding.imgOpenSetting) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }
        else if (view == binding.layoutSearch) {
            activity?.let {
                AdsFullManager.showInterstitial(it){
                    (it as MainActivity).addFragment(SearchFragment())
                }
            }
            SingletonScreen.getInstance().type = Screen.Search
        } else if (view == binding.tvTotalFiles) {
            activity?.let {
                AdsFullManager.showInterstitial(it){
                    (it as MainActivity).addFragment(DetailsFolderFragment())
                }
            }
            SingletonScreen.getInstance().type = Screen.Internal
        } else if (view == binding.btnScan) {
            activity?.let {
                AdsFullManager.showInterstitial(it){
                    (it as MainActivity).addFragment(AnalyticsFragment.onSetupView())
                }
            }
            SingletonScreen.getInstance().type = Screen.Analytics
        } else if (view == binding.layoutInternal) {
            activity?.let {
                AdsFullManager.showInterstitial(it){
                    (it as MainActivity).addFragment(DetailsFolderFragment.onSetupView(Environment.getExternalStorageDirectory().path))
                }
            }
            SingletonScreen.getInstance().type = Screen.Internal
        } else if (view == binding.layoutImage) {
            activity?.let {
                AdsFullManager.showInterstitial(it){
                    (it as MainActivity).addFragment(PagerFragment.onSetupView(PagerType.IMAGE))
                }
            }
            SingletonScreen.getInstance().type = Screen.Image
        } else if (view == binding.layoutAudio) {
            activity?.let {
                AdsFullManager.showInterstitial(it){
                    (it as MainActivity).addFragment(PagerFragment.onSetupView(PagerType.MUSIC))
                }
            }
            SingletonScreen.getInstance().type = Screen.Audio
        } else if (view == binding.layoutVideo) {
            activity?.let {
                AdsFullManager.showInterstitial(it){
                    (it as MainActivity).addFragment(PagerFragment.onSetupView(PagerType.VIDEO))
                }
            }
            SingletonScreen.getInstance().type = Screen.Video
        } else if (view == binding.layoutApp) {
            activity?.let {
                AdsFullManager.showInterstitial(it){
                    (it as MainActivity).addFragment(PagerFragment.onSetupView(PagerType.APK))
                }
            }
            SingletonScreen.getInstance().type = Screen.App
        } else if (view == binding.layoutDocument) {
            activity?.let {
                AdsFullManager.showInterstitial(it){
                    (it as MainActivity).addFragment(DocumentFragment.onSetupView())
                }
            }
            SingletonScreen.getInstance().type = Screen.Document
        } else if (view == binding.layoutZipFiles) {
            activity?.let {
                AdsFullManager.showInterstitial(it){
                    (it as MainActivity).addFragment(ZipFragment.onSetupView())
                }
            }
            SingletonScreen.getInstance().type = Screen.Zip
        } else if (view == binding.layoutDownload) {
            activity?.let {
                AdsFullManager.showInterstitial(it){
                    (it as MainActivity).addFragment(DetailsFolderFragment.onSetupView(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).path))
                }
            }
            SingletonScreen.getInstance().type = Screen.Download
        } else if (view == binding.layoutGoogle) {
            context?.let {
                it.toast(getString(R.string.notify_feature_google))
            }
        } else if (view == binding.layoutDropbox) {
            activity?.let {
                (it as MainActivity).addFragment(DropboxLoginFragment.onSetupView())
            }
            SingletonScreen.getInstance().type = Screen.Dropbox
        } else if (view == binding.layoutWifi) {
            activity?.let {
                AdsFullManager.showInterstitial(it){
                    (it as MainActivity).addFragment(WifiTransferFragment.onSetupView())
                }
            }
        } else if (view == binding.tvSeeAllRecently) {
            activity?.let {
                AdsFullManager.showInterstitial(it){(it as MainActivity).addFragment(RecentFragment())}
            }
            SingletonScreen.getInstance().type = Screen.Recently
        } else if (view == binding.tvSeeAllFavorites) {
            activity?.let {
                AdsFullManager.showInterstitial(it){
                    (it as MainActivity).addFragment(FavoriteFragment())
                }
            }
            SingletonScreen.getInstance().type = Screen.Favorite

        } else if (view == binding.imgDelete) {
            activity?.let {
                AdsFullManager.showInterstitial(it){
                    (it as MainActivity).addFragment(RecycleBinFragment.onSetupView())
                }
            }
            SingletonScreen.getInstance().type = Screen.Analytics
        } else if (view == binding.imgVipPro) {
            activity?.let {
                val dialog = SubDialogFragment.onSetupView()
                // The VIP offer is shown as a dialog through parentFragmentManager rather than
                // added as a screen.
                it.showDialog(dialog, parentFragmentManager)
            }
        }

    }

    /**
     * Builds one Back callback, keeps it enabled as the drawer opens and closes, and registers it
     * against the view lifecycle so it is removed with the view.
     */
    override fun baseBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                } else if (SingletonMenu.getInstance().type > -1) {
                    // an open selection: Back clears it and the bottom menu goes
                    mainViewModel.multiLiveData.value = MultiSelect.ClearAll
                    SingletonMenu.getInstance().type = -1
                } else {
                    // Worked case: backPressedTime starts at 0, so a press at 10000 ms checks 2500
                    // > 10000, shows the tip and stores 10000. A press at 11200 checks 12500 >
                    // 11200 and finishes the activity.
                    if (backPressedTime + 2500 > System.currentTimeMillis()) {
                        activity?.finish()
                    } else {
                        requireContext().toast(getString(R.string.exit_confirmation_tip))
                    }
                    backPressedTime = System.currentTimeMillis()
                }
            }
        }
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                callback.isEnabled = true
            }

            override fun onDrawerClosed(drawerView: View) {
                callback.isEnabled = true
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })

        activity?.let {
            // Tied to viewLifecycleOwner, so a recreated view registers a fresh callback and the
            // old one goes away with its view.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.tag(myTag).d("onResume")
    }

    override fun onPause() {
        super.onPause()
        Timber.tag(myTag).d("onPause")
    }

    /**
     * Registration is paired with onStop, so onMessage is only delivered while the fragment is
     * started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistered before super.onStop, so no event reaches the fragment while it is stopping.
        EventBus.getDefault().unregister(this)
        super.onStop()
        Timber.tag(myTag).d("onStop")
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which onSwitchButton needs because it changes
     * view visibility before storing the choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: TypePostBus){
        onSwitchButton(event.isRecent)
        Log.d("TAG999", "event: $event")
    }
    /**
     * Opens screens without an interstitial. "homepage" and any unknown type do nothing. The
     * duplicatefile and largefile branches cast activity without a null check, so they need the
     * fragment attached, and they set no SingletonScreen type.
     */
    fun openScreen(type: String) {
        when (type) {
            "image" -> {
                activity?.let {
                    (it as MainActivity).addFragment(PagerFragment.onSetupView(PagerType.IMAGE))
                }
                SingletonScreen.getInstance().type = Screen.Image
            }
            "sound" -> {
                activity?.let {
                    (it as MainActivity).addFragment(PagerFragment.onSetupView(PagerType.MUSIC))
                }
                SingletonScreen.getInstance().type = Screen.Audio
            }
            "download" -> {
                activity?.let {
                    (it as MainActivity).addFragment(DetailsFolderFragment.onSetupView(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).path))
                }
                SingletonScreen.getInstance().type = Screen.Download
            }
            "duplicatefile" -> {
                (activity as MainActivity).addFragment(ListFileFromAnalyticsFragment.onSetupView(getString(R.string.duplicate_file)))
            }
            "largefile" -> {
                (activity as MainActivity).addFragment(ListFileFromAnalyticsFragment.onSetupView(getString(R.string.large_file)))
            }
            "zip" -> {
                activity?.let {
                    (it as MainActivity).addFragment(ZipFragment.onSetupView())
                }
                SingletonScreen.getInstance().type = Screen.Zip
            }
            "analytics" -> {
                activity?.let {
                    (it as MainActivity).addFragment(AnalyticsFragment.onSetupView())
                }
                SingletonScreen.getInstance().type = Screen.Analytics
            }
            "homepage" -> {

            }
        }
    }
    /**
     * Tags for the dialogs shown on childFragmentManager.
     */
    companion object {
        private const val DIALOG_LANGUAGE = "DIALOG_LANGUAGE"
        private const val DIALOG_PASSCODE = "DIALOG_PASSCODE"
    }

}
