/*
 * Hosts the app's bottom tabs in a ViewPager2 driven by a BottomNavigationView and stacks
 * full-screen pages over them in layoutFragment, each with its own back-stack entry and Back
 * callback. It also runs the shared bottom menu for multi-selection. The selection lives in
 * MainViewModel. SingletonMenu holds which menu is showing and whether a Copy or a Move is
 * pending, and each screen registers its handler through setCb. Copy or Move saves the selection
 * in listPasteFile, then the move-to menu leads to a local folder browser or to Dropbox, where
 * paste runs the view model's copy or move with dialogLoading as progress. Opening a file goes to
 * a preview page or to a chooser that gets a FileProvider URI.
 */
package com.example.android.filemanager.ui.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseActivity
import com.example.android.filemanager.data.model.entity.AppInstalled
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.Folder
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.data.model.response.SetMenuFunction
import com.example.android.filemanager.databinding.ViewBottomMenuBinding
import com.example.android.filemanager.extention.isImage
import com.example.android.filemanager.extention.isPdf
import com.example.android.filemanager.extention.isTxt
import com.example.android.filemanager.extention.show
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.dialog.PropertiesDialog
import com.example.android.filemanager.ui.dialog.ZipFileDialog
import com.example.android.filemanager.ui.fragment.DetailsFolderFragment
import com.example.android.filemanager.ui.fragment.DropboxLoginFragment
import com.example.android.filemanager.ui.fragment.ImagePreviewFragment
import com.example.android.filemanager.ui.fragment.ImagePreviewFragmentArgs
import com.example.android.filemanager.ui.fragment.ListFileFromFolderFragment
import com.example.android.filemanager.ui.fragment.ListFileFromFolderFragmentArgs
import com.example.android.filemanager.ui.fragment.PreviewPdfFragment
import com.example.android.filemanager.ui.fragment.PreviewPdfFragmentArgs
import com.example.android.filemanager.ui.fragment.MainFragment
import com.example.android.filemanager.ui.fragment.Media
import com.example.android.filemanager.ui.fragment.SettingFragment
import com.example.android.filemanager.ui.fragment.TabCleanFragment
import com.example.android.filemanager.ui.fragment.TextFragment
import com.example.android.filemanager.ui.fragment.TextFragmentArgs
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.singleton.SingletonMenu
import com.example.android.filemanager.utils.singleton.SingletonRecycleBinPath
import com.example.android.filemanager.viewModel.DataViewModel
import com.example.android.filemanager.viewModel.MainViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File

/**
 * The app's frame: the tabs of menu_bottom, and over them the full-screen pages that the screens
 * push with addFragment.
 */
class MainActivity : BaseActivity() {
    /**
     * The progress dialog of the running operation. dialogLoading replaces it, and the done or
     * fail callbacks dismiss it.
     */
    var dialog: Dialog? = null
    private val mainViewModel: MainViewModel by viewModels()
    private val dataViewModel: DataViewModel by viewModels()
    /**
     * Bound in setupBottomMenu during onCreate. setCb and showMenu throw if they are called before
     * that.
     */
    private lateinit var bottomMenu: ViewBottomMenuBinding
    /** What the screen with the selection does with the bottom menu's entries. */
    private var cb: ((SetMenuFunction) -> Unit)? = null

    /** The selected files and the selected folders, as the view model holds the selection. */
    val selectedFileList: List<FileApp> get() = mainViewModel.listSelectedFile.filterNot { File(it.path).isDirectory }
    /**
     * Both getters filter again and check the disk on every read. A path that no longer exists
     * gives false from isDirectory, so it counts as a file.
     */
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
        // The recycle bin is the recycle_bin folder inside the app's private files directory. It
        // is set on every onCreate, before the tabs and their screens are created.
        SingletonRecycleBinPath.getInstance().path = File(filesDir, RECYCLE_BIN_FOLDER).path
        setupTabs()
        setupBottomMenu()
    }

    /** bottomView switches viewPager's pages; an item without a screen yet is not selected. */
    private fun setupTabs() {
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        val bottomView = findViewById<BottomNavigationView>(R.id.bottomView)
        // Swiping is turned off, so pages change only through bottomView.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            // Calls the tab's constructor reference each time the adapter asks for a page.
            // FragmentStateAdapter restores saved pages itself.
            override fun createFragment(position: Int) = tabs[position].second()
        }
        bottomView.setOnItemSelectedListener { item ->
            val position = tabs.indexOfFirst { it.first == item.itemId }
            if (position >= 0) viewPager.setCurrentItem(position, false)
            position >= 0
        }
        // Highlights the tab of the pager's current page. Setting selectedItemId also runs the
        // listener above, which moves the pager to the same position.
        bottomView.selectedItemId = tabs[viewPager.currentItem].first
    }

    /**
     * view_bottom_menu shows the menu of SingletonMenu's type while a selection is open; an entry
     * closes it and goes to the screen's callback, cancel (or ClearAll, as Back sends) clears the
     * selection.
     */
    private fun setupBottomMenu() {
        // Binds the included view_bottom_menu layout. Each of its groups (layoutNormal, layoutApk,
        // layoutMenuAlbum, layoutAccount, layoutRecycleBin and so on) is one menu.
        bottomMenu = ViewBottomMenuBinding.bind(findViewById(R.id.layoutBottomMenu))
        (bottomMenu.layoutNormal.run {
            // Maps each entry view to the SetMenuFunction the screen's callback receives. The keys
            // are distinct views, so the + never overwrites an entry. One function can come from
            // several menus, for example DELETE from the normal, album, account and recycle-bin
            // menus, so the screen decides what it means.
            mapOf<View, SetMenuFunction>(layoutDelete to SetMenuFunction.DELETE, layoutRename to SetMenuFunction.RENAME, layoutZipFiles to SetMenuFunction.ZIP,
                layoutFavorite to SetMenuFunction.FAVORITE, layoutHide to SetMenuFunction.HIDE)
        } + mapOf(bottomMenu.layoutApk.layoutUninstall to SetMenuFunction.UNINSTALL, bottomMenu.layoutApk.layoutShare to SetMenuFunction.APK_SHARE,
            bottomMenu.layoutMenuAlbum.layoutDelete to SetMenuFunction.DELETE)
            + bottomMenu.layoutAccount.run { mapOf(layoutRename to SetMenuFunction.RENAME, layoutRemove to SetMenuFunction.DELETE) }
            + bottomMenu.layoutRecycleBin.run { mapOf(layoutRestock to SetMenuFunction.RESTOCK, layoutDelete to SetMenuFunction.DELETE) }).forEach { (view, function) ->
            view.setOnClickListener {
                // The menu is reset before the callback runs, so any menu the callback sets up
                // afterwards stays. The selection is not cleared here, so the callback still finds
                // it in the view model.
                SingletonMenu.getInstance().type = -1
                showMenu(-1)
                cb?.invoke(function)
            }
        }
        listOf(bottomMenu.layoutHandler.layoutCancel, bottomMenu.layoutMenuExtract.layoutCancel).forEach {
            it.setOnClickListener {
                SingletonMenu.getInstance().type = -1
                // Clearing goes through multiLiveData, and the observer registered below hides the
                // menu when it sees ClearAll.
                mainViewModel.multiLiveData.value = MultiSelect.ClearAll
            }
        }
        // The activity is the lifecycle owner, so the menu hides only while the activity is at
        // least started. All other MultiSelect values are ignored here.
        mainViewModel.multiLiveData.observe(this) { if (it is MultiSelect.ClearAll) showMenu(-1) }
        // the entries that work on the selection here, whatever the screen
        val copy = { chooseWhere(Constants.COPY) }
        val move = { chooseWhere(Constants.MOVE) }
        listOf<Pair<View, () -> Unit>>(
            bottomMenu.layoutNormal.layoutCopy to copy, bottomMenu.layoutMenuAlbum.layoutCopy to copy,
            bottomMenu.layoutNormal.layoutMove to move, bottomMenu.layoutMenuAlbum.layoutMove to move,
            bottomMenu.layoutNormal.layoutOpen to ::openSelectedWith, bottomMenu.layoutMenuAlbum.layoutOpen to ::openSelectedWith,
            bottomMenu.layoutNormal.layoutShare to ::share,
            bottomMenu.layoutNormal.layoutProperties to ::properties, bottomMenu.layoutMenuAlbum.layoutProperties to ::properties,
            bottomMenu.layoutApk.layoutProperties to ::properties,
            bottomMenu.layoutMoveTo.layoutInternal to ::pasteInInternalStorage,
            bottomMenu.layoutMoveTo.layoutDropbox to ::pasteInDropbox,
            bottomMenu.layoutHandler.layoutPaste to ::paste,
            bottomMenu.layoutHandler.layoutCreate to { mainViewModel.createFolder(true) },
            bottomMenu.layoutMenuExtract.layoutExtract to { extract(null) },
            bottomMenu.layoutMenuExtract.layoutCreate to {
                // Extracting into a new folder asks for the folder's name first. If the dialog
                // returns ok as false, nothing is extracted.
                ZipFileDialog(getString(R.string.create_folder)) { ok, name -> if (ok) extract(name) }
                    .show(supportFragmentManager, Constants.DIALOG_CREATE_FOLDER)
            }
        ).forEach { (view, action) -> view.setOnClickListener { action() } }
    }

    /** Copy or Move: keeps the selection for Paste and asks where to (menu_move_to). */
    private fun chooseWhere(function: String) {
        // Takes a snapshot of the selection. When pasteInInternalStorage or pasteInDropbox later
        // clears the selection, listPasteFile keeps its items.
        mainViewModel.listPasteFile.run { clear(); addAll(mainViewModel.listSelectedFile) }
        // paste reads this value to choose between move and copy.
        SingletonMenu.getInstance().function = function
        bottomMenu.layoutMoveTo.tvTitle.setText(if (function == Constants.MOVE) R.string.move_to else R.string.copy_to)
        // Only the menu changes here. The selection stays until a destination is chosen.
        SingletonMenu.getInstance().type = Constants.MENU_MOVE_TO
        showMenu(Constants.MENU_MOVE_TO)
    }

    /** Internal storage: the folder browser opens at the storage root with Paste, Create and Cancel. */
    private fun pasteInInternalStorage() {
        // The selection is dropped, but listPasteFile still holds the files for Paste.
        mainViewModel.multiLiveData.value = MultiSelect.ClearAll
        SingletonMenu.getInstance().type = Constants.MENU_HANDLER
        showMenu(Constants.MENU_HANDLER)
        // The browser opens at Environment.getExternalStorageDirectory, the root of shared
        // storage.
        addFragment(DetailsFolderFragment.onSetupView(Environment.getExternalStorageDirectory().path))
    }

    /**
     * Dropbox: the account last opened shows its files with Paste for what Copy or Move kept; before
     * any was opened, the accounts page, to pick one (or add one) from.
     */
    private fun pasteInDropbox() {
        // Serialized before the selection is cleared. The JSON goes to the next screen, either as
        // an Intent extra or as the login page's input.
        val files = Gson().toJson(mainViewModel.listPasteFile)
        mainViewModel.multiLiveData.value = MultiSelect.ClearAll
        // The type is set without calling showMenu. The next setCb call shows the handler menu,
        // because MENU_HANDLER is not among the menus dropped on an empty selection.
        SingletonMenu.getInstance().type = Constants.MENU_HANDLER
        lifecycleScope.launch {
            // Reads the stored email once. The coroutine runs in lifecycleScope, so it is
            // cancelled if the activity is destroyed first.
            val email = dataViewModel.dropboxMail.first()
            // When no account is stored for that email, for example because none has been opened
            // yet, the accounts page receives the files instead.
            if (!dataViewModel.hasAccount(email)) return@launch addFragment(DropboxLoginFragment.onSetupView(files))
            // DropboxActivity receives both the files to upload and the account's email.
            startActivity(Intent(this@MainActivity, DropboxActivity::class.java).putExtra(Constants.LIST_FILE_UPDATE_DROP_BOX, files)
                .putExtra(Constants.DROPBOX_EMAIL, email))
        }
    }

    /** Paste: what Copy or Move kept goes into the open folder; the folder browser reloads on success. */
    private fun paste() {
        SingletonMenu.getInstance().type = -1
        showMenu(-1)
        // Both callbacks dismiss the shared dialog, and fail also shows the common error toast.
        val done: (Any) -> Unit = { dialog?.dismiss() }
        val fail: (String?) -> Unit = { dialog?.dismiss(); toast(getString(R.string.common_error)) }
        mainViewModel.run {
            // The function saved by chooseWhere picks move or copy. Files and folders go through
            // separate view model calls, and both are started here.
            if (SingletonMenu.getInstance().function == Constants.MOVE) {
                moveFile(::dialogLoading, done, fail)
                moveFolder(::dialogLoading, done, fail)
            } else {
                copyFile(::dialogLoading, done, fail)
                copyFolder(::dialogLoading, done, fail)
            }
            // Cleared once both operations have been started, so a second Paste has nothing to
            // paste.
            listPasteFile.clear()
        }
    }

    /** Extract: unpacks the selected zip where the folder browser is, into a new folder [name] when given. */
    private fun extract(name: String?) {
        // dialogLoading shows the progress, and the success callback only dismisses it.
        mainViewModel.extractFile(name, ::dialogLoading, { dialog?.dismiss() }, {
            dialog?.dismiss()
            toast(getString(R.string.common_error))
        })
        // The selection is closed as soon as the extraction has been started.
        closeSelection()
    }

    private fun openSelectedWith() {
        // Only the first selected item is opened. An empty selection opens nothing but is still
        // closed.
        mainViewModel.listSelectedFile.firstOrNull()?.let { openWith(it) }
        closeSelection()
    }

    /** Share: the selected files go to the app the user picks; a folder cannot be shared. */
    private fun share() {
        // Any folder in the selection stops the whole share with a toast, and the selection stays
        // open.
        if (selectedFolderList.isNotEmpty()) {
            toast(getString(R.string.notify_share_folder))
            return
        }
        // The authority is packageName plus ".provider". getUriForFile throws
        // IllegalArgumentException for a path outside the provider's configured roots.
        val uris = selectedFileList.map { FileProvider.getUriForFile(this, "$packageName.provider", File(it.path)) }
        // One file goes as a single EXTRA_STREAM with ACTION_SEND, and several go as a list with
        // ACTION_SEND_MULTIPLE. An empty selection takes the second branch with an empty list.
        val intent = if (uris.size == 1) Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
        else Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
        startActivity(Intent.createChooser(intent.setType("*/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), getString(R.string.share)))
        closeSelection()
    }

    private fun properties() {
        // Shows the properties of the first selected item only, and does nothing on an empty
        // selection.
        mainViewModel.listSelectedFile.firstOrNull()?.let { PropertiesDialog(it).show(supportFragmentManager, Constants.DIALOG_PROPERTIES) }
        closeSelection()
    }

    /**
     * Resets the menu type and sends ClearAll. The observer set up in setupBottomMenu then hides
     * the menu.
     */
    private fun closeSelection() {
        SingletonMenu.getInstance().type = -1
        mainViewModel.multiLiveData.value = MultiSelect.ClearAll
    }

    /** The screen's menu handler for the selection; shows the menu of SingletonMenu's type while something is selected. */
    fun setCb(cb: (SetMenuFunction) -> Unit) {
        this.cb = cb
        // the menus of the selected files and folders go when the last one is unticked
        val fileMenus = listOf(Constants.MENU_NORMAL, Constants.MENU_APP, Constants.MENU_EXTRACT, Constants.MENU_ALBUM)
        // For example, if a screen comes back with type MENU_NORMAL but nothing selected, the type
        // becomes -1 and every menu hides. MENU_HANDLER and MENU_MOVE_TO stay, because they do not
        // depend on the selection.
        if (mainViewModel.listSelectedFile.isEmpty() && SingletonMenu.getInstance().type in fileMenus) SingletonMenu.getInstance().type = -1
        showMenu(SingletonMenu.getInstance().type)
    }

    /** Menus in the order of Constants.MENU_*; -1 hides them all. */
    private fun showMenu(type: Int) = bottomMenu.show(type)

    /** Pushes a page over the tabs; Back or removeFragment takes it off again. */
    fun addFragment(fragment: Fragment) {
        // The tag is the class name plus the back-stack depth. For example, a page pushed over one
        // other page gets the suffix #1, so two pages of the same class get different tags and
        // popBackStack finds the right entry.
        val tag = fragment.javaClass.name + "#" + supportFragmentManager.backStackEntryCount
        supportFragmentManager.beginTransaction()
            .add(R.id.layoutFragment, fragment, tag)
            // the page under it is no longer the one in front: it pauses until Back comes to it
            .apply { supportFragmentManager.findFragmentById(R.id.layoutFragment)?.let { setMaxLifecycle(it, Lifecycle.State.STARTED) } }
            .addToBackStack(tag)
            .commit()
        // Back takes the page off before the screens under it (home's own Back) see the press;
        // owned by the page, it is put back after them each time the app starts again
        onBackPressedDispatcher.addCallback(fragment, object : OnBackPressedCallback(true) {
            // Back goes through removeFragment, so it also clears the selection.
            override fun handleOnBackPressed() = removeFragment(fragment)
        })
    }

    /** Takes the page off, with the pages pushed over it; its selection and bottom menu go with it. */
    fun removeFragment(fragment: Fragment) {
        // Both the selection and listSelectedFileDelete are emptied before the pop, even when the
        // page had no selection.
        closeSelection()
        mainViewModel.listSelectedFileDelete.clear()
        fragment.tag?.let {
            // POP_BACK_STACK_INCLUSIVE pops the page's own entry and every entry added after it. A
            // fragment with no tag pops nothing, though the selection is still cleared.
            supportFragmentManager.popBackStack(it, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /** Opens the file in its viewer page; a kind without one goes to the apps that can view it. */
    fun navigateToOpenFileScreen(file: FileApp) {
        // The checks run in order: image, then pdf, then text. A file that matches more than one
        // kind opens as the first match.
        when {
            file.isImage() -> addFragment(ImagePreviewFragment().apply { arguments = ImagePreviewFragmentArgs(file).toBundle() })
            file.isPdf() -> addFragment(PreviewPdfFragment().apply { arguments = PreviewPdfFragmentArgs(file).toBundle() })
            file.isTxt() -> addFragment(TextFragment().apply { arguments = TextFragmentArgs(file).toBundle() })
            else -> openWith(file)
        }
    }

    /** Opens the album's page: the files of its kind in that folder. */
    fun navigateToOpenFolderScreen(folder: Folder) {
        addFragment(ListFileFromFolderFragment().apply { arguments = ListFileFromFolderFragmentArgs(folder).toBundle() })
    }

    /** Starts the app through its launcher entry; an app without one is left alone. */
    fun navigateToOpenAppScreen(app: AppInstalled) {
        // getLaunchIntentForPackage returns null for a package with no launcher activity, and then
        // nothing starts.
        packageManager.getLaunchIntentForPackage(app.packageName)?.let { startActivity(it) }
    }

    /** The apps that can view the file, to pick from. */
    private fun openWith(file: FileApp) {
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", File(file.path))
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(file.path).extension) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser always appears, even when only one app can open the file.
        startActivity(Intent.createChooser(intent, getString(R.string.open_with)))
    }

    fun dialogLoading() {
        // Any earlier dialog is dismissed first, so at most one progress dialog is showing and
        // dialog refers to it.
        dialog?.dismiss()
        dialog = Dialog(this).apply {
            setContentView(com.priberio.mytools.R.layout.progress_hud)
            // Back cannot cancel it. Only the operation's done or fail callbacks dismiss it.
            setCancelable(false)
            show()
        }
    }

    /** After a purchase: builds the screens again, so they drop the upgrade prompts. */
    fun onResetAll() {
        // recreate rebuilds the activity and its fragments from their saved state.
        recreate()
    }

    companion object {
        const val RECYCLE_BIN_FOLDER = "recycle_bin"
    }
}
