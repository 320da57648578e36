package com.example.android.filemanager.ui.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseActivity
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.data.model.response.SetMenuFunction
import com.example.android.filemanager.databinding.ViewBottomMenuBinding
import com.example.android.filemanager.extention.isImage
import com.example.android.filemanager.extention.isPdf
import com.example.android.filemanager.extention.isTxt
import com.example.android.filemanager.ui.fragment.ImagePreviewFragment
import com.example.android.filemanager.ui.fragment.ImagePreviewFragmentArgs
import com.example.android.filemanager.ui.fragment.PreviewPdfFragment
import com.example.android.filemanager.ui.fragment.PreviewPdfFragmentArgs
import com.example.android.filemanager.ui.fragment.MainFragment
import com.example.android.filemanager.ui.fragment.Media
import com.example.android.filemanager.ui.fragment.SettingFragment
import com.example.android.filemanager.ui.fragment.TabCleanFragment
import com.example.android.filemanager.ui.fragment.TextFragment
import com.example.android.filemanager.ui.fragment.TextFragmentArgs
import com.example.android.filemanager.utils.singleton.SingletonMenu
import com.example.android.filemanager.utils.singleton.SingletonRecycleBinPath
import com.example.android.filemanager.viewModel.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File

/**
 * The app's frame: the tabs of menu_bottom, and over them the full-screen pages that the screens
 * push with addFragment.
 */
class MainActivity : BaseActivity() {
    var dialog: Dialog? = null
    private val mainViewModel: MainViewModel by viewModels()
    private lateinit var bottomMenu: ViewBottomMenuBinding
    /** What the screen with the selection does with the bottom menu's entries. */
    private var cb: ((SetMenuFunction) -> Unit)? = null

    /** The selected files and the selected folders, as the view model holds the selection. */
    val selectedFileList: List<FileApp> get() = mainViewModel.listSelectedFile.filterNot { File(it.path).isDirectory }
    val selectedFolderList: List<FileApp> get() = mainViewModel.listSelectedFile.filter { File(it.path).isDirectory }

    /** The tabs in menu_bottom's order: each item of bottomView and the screen it shows. */
    private val tabs: List<Pair<Int, () -> Fragment>> = listOf(
        R.id.id_file to ::MainFragment,
        R.id.id_cleaner to ::TabCleanFragment,
        R.id.id_setting to ::SettingFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        Media.start(this)
        SingletonRecycleBinPath.getInstance().path = File(filesDir, RECYCLE_BIN_FOLDER).path
        setupTabs()
        setupBottomMenu()
    }

    /** bottomView switches viewPager's pages; an item without a screen yet is not selected. */
    private fun setupTabs() {
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        val bottomView = findViewById<BottomNavigationView>(R.id.bottomView)
        viewPager.isUserInputEnabled = false
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int) = tabs[position].second()
        }
        bottomView.setOnItemSelectedListener { item ->
            val position = tabs.indexOfFirst { it.first == item.itemId }
            if (position >= 0) viewPager.setCurrentItem(position, false)
            position >= 0
        }
        bottomView.selectedItemId = tabs[viewPager.currentItem].first
    }

    /**
     * view_bottom_menu shows the menu of SingletonMenu's type while a selection is open; an entry
     * closes it and goes to the screen's callback, cancel (or ClearAll, as Back sends) clears the
     * selection.
     */
    private fun setupBottomMenu() {
        bottomMenu = ViewBottomMenuBinding.bind(findViewById(R.id.layoutBottomMenu))
        bottomMenu.layoutNormal.run {
            mapOf(layoutDelete to SetMenuFunction.DELETE, layoutRename to SetMenuFunction.RENAME, layoutZipFiles to SetMenuFunction.ZIP,
                layoutFavorite to SetMenuFunction.FAVORITE, layoutHide to SetMenuFunction.HIDE)
        }.plus(bottomMenu.layoutRecycleBin.run {
            mapOf(layoutRestock to SetMenuFunction.RESTOCK, layoutDelete to SetMenuFunction.DELETE)
        }).forEach { (view, function) ->
            view.setOnClickListener {
                SingletonMenu.getInstance().type = -1
                showMenu(-1)
                cb?.invoke(function)
            }
        }
        listOf(bottomMenu.layoutHandler.layoutCancel, bottomMenu.layoutMenuExtract.layoutCancel).forEach {
            it.setOnClickListener {
                SingletonMenu.getInstance().type = -1
                mainViewModel.multiLiveData.value = MultiSelect.ClearAll
            }
        }
        mainViewModel.multiLiveData.observe(this) { if (it is MultiSelect.ClearAll) showMenu(-1) }
    }

    /** The screen's menu handler for the selection; shows the menu of SingletonMenu's type. */
    fun setCb(cb: (SetMenuFunction) -> Unit) {
        this.cb = cb
        showMenu(SingletonMenu.getInstance().type)
    }

    /** Menus in the order of Constants.MENU_*; -1 hides them all. */
    private fun showMenu(type: Int) = bottomMenu.run {
        listOf(layoutNormal.root, layoutHandler.root, layoutRecycleBin.root, layoutApk.root, layoutAccount.root, layoutMenuExtract.root,
            layoutMoveTo.root, layoutMenuDropBox.root, layoutMenuAlbum.root, layoutMenuHide.root)
            .forEachIndexed { i, menu -> menu.isVisible = i == type }
        root.isVisible = type > -1
    }

    /** Pushes a page over the tabs; Back or removeFragment takes it off again. */
    fun addFragment(fragment: Fragment) {
        val tag = fragment.javaClass.name + "#" + supportFragmentManager.backStackEntryCount
        supportFragmentManager.beginTransaction()
            .add(R.id.layoutFragment, fragment, tag)
            .addToBackStack(tag)
            .commit()
        // Back takes the page off before the screens under it (home's own Back) see the press
        val back = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = removeFragment(fragment)
        }
        onBackPressedDispatcher.addCallback(back)
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) back.remove()
        })
    }

    /** Takes the page off, with the pages pushed over it. */
    fun removeFragment(fragment: Fragment) {
        fragment.tag?.let {
            supportFragmentManager.popBackStack(it, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /** Opens the file in its viewer page; a kind without one goes to the apps that can view it. */
    fun navigateToOpenFileScreen(file: FileApp) {
        when {
            file.isImage() -> addFragment(ImagePreviewFragment().apply { arguments = ImagePreviewFragmentArgs(file).toBundle() })
            file.isPdf() -> addFragment(PreviewPdfFragment().apply { arguments = PreviewPdfFragmentArgs(file).toBundle() })
            file.isTxt() -> addFragment(TextFragment().apply { arguments = TextFragmentArgs(file).toBundle() })
            else -> {
                val uri = FileProvider.getUriForFile(this, "$packageName.provider", File(file.path))
                val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(file.path).extension) ?: "*/*"
                val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(intent, getString(R.string.open_with)))
            }
        }
    }

    fun dialogLoading() {
        dialog?.dismiss()
        dialog = Dialog(this).apply {
            setContentView(com.priberio.mytools.R.layout.progress_hud)
            setCancelable(false)
            show()
        }
    }

    /** After a purchase: builds the screens again, so they drop the upgrade prompts. */
    fun onResetAll() {
        recreate()
    }

    companion object {
        const val RECYCLE_BIN_FOLDER = "recycle_bin"
    }
}
