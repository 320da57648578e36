/*
 * Base of the app's injected screens, which all share the activity's MainViewModel. onViewCreated
 * runs the setup hooks and then follows the layout type, so each screen redraws as rows or as a
 * grid. The class also hands out click handlers: one toggles recycle-bin selections in the view
 * model's shared list and sets up MainActivity's bottom menu, and another opens a tapped file or
 * folder. The nested interfaces are the callbacks that list adapters call for each kind of row.
 */
package com.example.android.filemanager.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import com.example.android.filemanager.data.model.entity.AppInstalled
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.FileDelete
import com.example.android.filemanager.data.model.entity.FileHide
import com.example.android.filemanager.data.model.response.SetMenuFunction
import com.example.android.filemanager.data.model.entity.Folder
import com.example.android.filemanager.data.model.entity.LayoutType
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.FilesAdapter
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.singleton.SingletonMenu
import com.example.android.filemanager.ui.fragment.DetailsFolderFragment
import com.example.android.filemanager.viewModel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * A screen of the app: its hooks run in this order once its view is created.
 */
@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment() {
    /**
     * Scoped to the activity, so every screen in one MainActivity reads and changes the same
     * selection lists and the same layout type.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initUi()
        initListener()
        doWork()
        baseBackPressed()
        // LiveData gives a new observer the latest value, if one is set, so onLayoutChange also
        // runs when the screen first shows. Observing with viewLifecycleOwner stops delivery once
        // the view is destroyed.
        mainViewModel.layoutTypeLiveData.observe(viewLifecycleOwner) { onLayoutChange(it) }
    }

    open fun initData() {}
    open fun initUi() {}
    open fun initListener() {}
    open fun doWork() {}
    /** Where a screen registers what Back does on it. */
    open fun baseBackPressed() {}
    /** Shows the list as rows or as a grid, as the user last chose. */
    open fun onLayoutChange(type: LayoutType) {}

    /** Runs [action] with the screen's context, while it has one. */
    fun doWithContext(action: (Context) -> Unit) {
        // When the fragment is detached, context is null and action is skipped, so a callback that
        // arrives late does nothing.
        context?.let(action)
    }

    /**
     * The recycle bin's rows: a tap selects or unselects the file; while any is selected the bin's
     * bottom menu shows, whose Restore and Delete act on the selection.
     */
    fun getOnClickFileDeleteEvent() = object : OnClickFileDeleteEvent {
        override fun onClickItem(fileDelete: FileDelete, position: Int) {
            // remove reports false when the file was absent, and it is then added, so each tap
            // flips membership. Equality ignores isSelected, so the lookup matches the record
            // whatever its flag.
            mainViewModel.listSelectedFileDelete.run { if (!remove(fileDelete)) add(fileDelete) }
            // The flag is read back from the list after the toggle, e.g. a first tap adds the file
            // and sets true, and a second tap removes it and sets false.
            fileDelete.isSelected = fileDelete in mainViewModel.listSelectedFileDelete
            // The shared menu's type follows the selection: an empty list sets -1, and a list of
            // any other size sets MENU_RECYCLE_BIN.
            SingletonMenu.getInstance().type =
                if (mainViewModel.listSelectedFileDelete.isEmpty()) -1 else Constants.MENU_RECYCLE_BIN
            (activity as? MainActivity)?.setCb {
                // Any choice other than RESTOCK deletes permanently.
                if (it == SetMenuFunction.RESTOCK) mainViewModel.restockFile() else mainViewModel.deletePermanentlyFile()
            }
        }
    }

    /**
     * Called by a recycle-bin row with the tapped record and its adapter position.
     */
    interface OnClickFileDeleteEvent {
        fun onClickItem(fileDelete: FileDelete, position: Int)
    }

    /**
     * The same shape for hidden-file rows; this class builds no handler of this type itself.
     */
    interface OnClickFileHideEvent {
        fun onClickItem(fileHide: FileHide, position: Int)
    }

    /**
     * Any view in the window will do, since only its window token is passed on.
     */
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Rows that open their file, or their folder in the folder browser, when tapped; they keep no selection. */
    fun getOnClickEvent(): OnClickEvent = object : OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            // Nothing happens unless the host is a MainActivity.
            val main = activity as? MainActivity ?: return
            // The disk is checked at tap time: a directory hands a DetailsFolderFragment for its
            // path to addFragment. A path that no longer exists reports false and goes to the
            // open-file screen.
            if (File(file.path).isDirectory) main.addFragment(DetailsFolderFragment.onSetupView(file.path))
            else main.navigateToOpenFileScreen(file)
        }

        override fun onSelectItem(file: FileApp, position: Int) {}
        override fun onItemTypeAdapter(adapter: FilesAdapter) {}
    }

    /**
     * Callbacks a file list makes for each row, given the row's FileApp and position;
     * onItemTypeAdapter receives a FilesAdapter instead.
     */
    interface OnClickEvent {
        fun onClickItem(file: FileApp, position: Int)
        fun onSelectItem(file: FileApp, position: Int)
        fun onItemTypeAdapter(adapter: FilesAdapter)
    }

    /**
     * Folder rows and installed-app rows get the same pair of tap and select callbacks, keyed to
     * their own item types.
     */
    interface OnClickFolderEvent {
        fun onClickItem(folder: Folder, position: Int)
        fun onSelectItem(folder: Folder, position: Int)
    }

    interface OnClickAppEvent {
        fun onClickItem(item: AppInstalled, position: Int)
        fun onSelectItem(item: AppInstalled, position: Int)
    }
}
