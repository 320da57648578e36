/*
 * Shows the hidden files in a full-screen dialog where the user can select, unhide, delete, rename
 * and sort them. onCreate asks HideFileViewModel to load the files, and observeViewModel collects
 * its state flow to fill the adapter and the local listFile copy. Item clicks toggle entries in
 * listFileSelected and listSelectPosition, and reveal the action bar while anything is selected.
 * Each action passes listFileSelected to the view model and resets the selection through
 * clearSelected from its callbacks. listFile is the shared list that both select-all and sorting
 * work from.
 */
package com.example.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.FileHide
import com.example.android.filemanager.data.model.entity.PagerType
import com.example.android.filemanager.data.model.response.FileHideState
import com.example.android.filemanager.databinding.DialogFragmentHideBinding
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.FileHideAdapter
import com.example.android.filemanager.ui.adapters.FilesAdapter
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.gone
import com.example.android.filemanager.viewModel.HideFileViewModel
import com.example.android.filemanager.viewModel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class HideFileDialogFragment : Hilt_HideFileDialogFragment() {

    private lateinit var binding: DialogFragmentHideBinding
    private val hideFileViewModel: HideFileViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Local copy of the files from the last non-empty Success state, kept in adapter order so
     * select-all, sorting and rename can look up files and indexes.
     */
    private val listFile = arrayListOf<FileHide>()
    /**
     * Toggles the clicked file in the selection and reports every click to the activity-scoped
     * MainViewModel. The action bar stays visible while at least one file is selected, and
     * checkShow then decides whether rename is allowed.
     */
    private val onClickFileHideEvent = object : BaseFragment.OnClickFileHideEvent {
        override fun onClickItem(fileHide: FileHide, position: Int) {
            mainViewModel.onSelectFileHide(fileHide)
            // Membership is decided by FileHide equality, so clicking the same file again
            // deselects it.
            if (listFileSelected.contains(fileHide)) {
                listFileSelected.remove(fileHide)
                listSelectPosition.remove(position)
            } else {
                listFileSelected.add(fileHide)
                listSelectPosition.add(position)
            }
            if (listFileSelected.size > 0) {
                binding.layoutFunction.visibility = View.VISIBLE
                checkShow()
            } else binding.layoutFunction.visibility = View.GONE
        }
    }
    var adapter: FileHideAdapter? = null

    var listFileSelected: ArrayList<FileHide> = arrayListOf()
    var listSelectPosition: ArrayList<Int> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts in onCreate, so it runs once per fragment instance rather than on every
        // view recreation. Results arrive through fileHideStateFlow.
        hideFileViewModel.getAllFile()
        // The style has to be set before the dialog is built, and onCreate runs before that
        // happens.
        setStyle(STYLE_NORMAL, R.style.FullViewDialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentHideBinding.inflate(layoutInflater, container, false)
        binding.toolbar.tvCreateFolder.visibility = View.GONE
        // A new adapter is built for each view, so the click listener must be attached again here.
        adapter = FileHideAdapter()
        binding.toolbar.tvTitle.text = getString(R.string.hidden_file)
        adapter?.setOnClickEvent(onClickFileHideEvent)
        observeViewModel()
        initOnClick()
        return binding.root
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches STARTED and is cancelled when it
            // drops below that state, so the UI is only touched while visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                hideFileViewModel.fileHideStateFlow.collect {
                    when (it) {
                        is FileHideState.Error -> {
                            binding.progressBar.gone()
                        }

                        is FileHideState.Success -> {
                            Timber.d("list file ${it.listFile}")
                            // A new list replaces the adapter data and the listFile copy. The
                            // selection is cleared because earlier selected items and positions
                            // may no longer match.
                            if (it.listFile.isNotEmpty()) {
                                adapter?.setData(it.listFile)
                                listFile.clear()
                                listFile.addAll(it.listFile)
                                binding.rcvHide.adapter = adapter
                                binding.progressBar.gone()
                                clearSelected()
                            } else {
                                // For an empty result the adapter is emptied and the progress bar
                                // hidden, but listFile is not touched.
                                adapter?.setData(arrayListOf())
                                binding.rcvHide.adapter = adapter
                                binding.progressBar.gone()
                                clearSelected()
                            }
                        }
                    }
                }
            }
        }
    }

    val onItemClick = object : BaseFragment.OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            // The cast to MainActivity throws ClassCastException if this fragment is hosted by any
            // other activity.
            activity?.run {
                (this as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        override fun onSelectItem(file: FileApp, position: Int) {
        }

        override fun onItemTypeAdapter(adapter: FilesAdapter) {
        }
    }

    fun initOnClick() {
        binding.layoutUnHide.setOnClickListener {
            // The live selection list is passed in. Both the success lambda and the trailing
            // lambda clear the selection, so the action bar hides whatever the outcome.
            hideFileViewModel.unHideFile(
                listFileSelected,
                onSuccess = {
                    clearSelected()
                })
            {
                clearSelected()
            }
        }
        binding.layoutDelete.setOnClickListener {
            // Deletion only starts when the confirm dialog reports isDelete as true. On success
            // nothing is cleared here, and only the failure callback resets the selection.
            val dialog = DeleteDialog(handlerdelete = { _, isDelete ->
                if (isDelete) {
                    Timber.d("delete file $listFileSelected")
                    hideFileViewModel.deleteFileHide(listFileSelected,
                        onSuccess = {
                        }, onFail = {
                            clearSelected()
                        })
                }
            })
            dialog.show(parentFragmentManager, Constants.DIALOG_DELETE)
        }

        binding.toolbar.imgSelectAll.setOnClickListener {
            // If not every file is selected, this selects all of them and records positions 0 to
            // n-1. With 3 files and 1 selected, the list is cleared, 3 files are added and
            // positions 0, 1 and 2 are stored. If all files are already selected, the selection is
            // cleared instead.
            if (listFileSelected.size < listFile.size) {
                clearSelected()
                listFileSelected.addAll(listFile)
                for (i in 0 until listFileSelected.size) listSelectPosition.add(i)
                adapter?.multiSelect(true)
                checkShow()
            } else {
                clearSelected()
                adapter?.multiSelect(false)
            }
            binding.layoutFunction.visibility =
                if (listFileSelected.size > 0) View.VISIBLE else View.GONE
            binding.toolbar.layoutMenu.gone()
        }
        binding.toolbar.tvSortBy.setOnClickListener {
            // PagerType.IMAGE is always passed here. Because the dialog cannot be cancelled, it
            // ends through its own buttons, which call sortedByCallback.
            val dialog = SortedDialog(PagerType.IMAGE, ::sortedByCallback)
            dialog.isCancelable = false
            dialog.show(parentFragmentManager, Constants.DIALOG_SORT_BY)
        }
        binding.toolbar.imgOpenMenu.setOnClickListener {
            // Toggles the overflow menu between GONE and VISIBLE. Any other visibility value, such
            // as INVISIBLE, becomes GONE.
            binding.toolbar.layoutMenu.visibility =
                if (binding.toolbar.layoutMenu.visibility == View.GONE) View.VISIBLE else View.GONE
        }
        binding.toolbar.imgBack.setOnClickListener {
            dismiss()
        }
        binding.layoutRename.setOnClickListener {
            val dialog = RenameDialog(handlerRename = { state, name ->
                if (state) {
                    // Rename acts on the first selected file. checkShow disables this button once
                    // two or more files are selected. On success the adapter is updated at that
                    // file's index in listFile.
                    hideFileViewModel.setName(name, listFileSelected[0], onLoading = {

                    }, onSuccess = {
                        adapter?.onRenameFile(name, listFile.indexOf(listFileSelected[0]))
                        clearSelected()
                    }, onFail = {
                        clearSelected()
                    })
                }
            })
            dialog.show(parentFragmentManager, Constants.DIALOG_RENAME)
        }
    }


    /**
     * Sorts listFile in place by the chosen key. Name and type can go either way, while size and
     * date only sort ascending. Lists of zero or one file are left alone, and an unknown condition
     * leaves the order unchanged.
     */
    private fun sortedByCallback(isAgreeSorted: Boolean, condition: String) {
        if (isAgreeSorted) {
            when (condition) {
                Constants.SORTED_BY_NAME_FROM_A_TO_Z -> {
                    if (listFile.size > 1) listFile.sortBy {
                        it.name
                    }
                }

                Constants.SORTED_BY_NAME_FROM_Z_TO_A -> {
                    if (listFile.size > 1) listFile.sortByDescending {
                        it.name
                    }
                }

                Constants.SORTED_BY_TYPE_FROM_A_TO_Z -> {
                    try {
                        // Any exception thrown while comparing types is caught and shown to the
                        // user as a toast, so the dialog does not crash.
                        if (listFile.size > 1) listFile.sortBy {
                            it.type
                        }
                    } catch (_: Exception) {
                        context?.toast(getString(R.string.notify_cannot_sort_apk))
                    }
                }

                Constants.SORTED_BY_TYPE_FROM_Z_TO_A -> {
                    try {
                        if (listFile.size > 1) listFile.sortByDescending {
                            it.type
                        }
                    } catch (_: Exception) {
                        context?.toast(getString(R.string.notify_cannot_sort_apk))
                    }
                }

                Constants.SORTED_BY_SIZE -> {
                    if (listFile.size > 1) listFile.sortBy {
                        it.size
                    }
                }

                Constants.SORTED_BY_DATE -> {
                    if (listFile.size > 1) listFile.sortBy {
                        it.dateModified
                    }
                }
            }
            // The sorted list is pushed to the adapter whenever the condition string is not empty,
            // even if it matched no case.
            if (condition.isNotEmpty()) {
                adapter?.setData(listFile)
            }
            binding.toolbar.layoutMenu.visibility = View.GONE
        }
    }

    /**
     * Resets both selection lists and hides the action bar. The adapter's multi-select flag is
     * left as it is.
     */
    fun clearSelected() {
        listFileSelected.clear()
        listSelectPosition.clear()
        binding.layoutFunction.gone()
    }

    fun checkShow() {
        // Two or more selected files dim rename to alpha 0.5 and disable it. One file keeps it
        // fully enabled.
        if (listFileSelected.size >= 2) {
            binding.layoutRename.alpha = 0.5f
            binding.layoutRename.isEnabled = false

        } else {
            binding.layoutRename.alpha = 1.0f
            binding.layoutRename.isEnabled = true
        }


    }

    companion object {
        /**
         * This lives in the companion object, so the value is shared by every instance and the
         * last onSetupView call decides it for all of them.
         */
        var typePreview: String = "Image"
        fun onSetupView(type: String): HideFileDialogFragment {
            val fragment = HideFileDialogFragment()
            typePreview = type
            return fragment
        }
    }
}
