/*
 * Shows the recycle bin's deleted files and lets the user clear them all. Two collectors run while
 * the fragment is at least STARTED. The first watches the shared main view model's file state and
 * reloads the list on START and SUCCESS. The second watches the recycle bin view model's delete
 * state, updates the adapter and toggles Clear All against the empty image. Clear All shows a
 * confirmation dialog after handing fileList to the main view model as the selection. Back, from
 * the toolbar or the system, restores the blue status bar and asks MainActivity to remove this
 * fragment.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileDelete
import com.example.android.filemanager.data.model.response.FileDeleteState
import com.example.android.filemanager.data.model.response.FileState
import com.example.android.filemanager.databinding.FragmentRecycleBinBinding
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.FileDeleteAdapter
import com.example.android.filemanager.ui.dialog.RecycleBinDialog
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.viewModel.RecycleBinViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class RecycleBinFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; any access before that throws because it is lateinit.
     */
    lateinit var binding: FragmentRecycleBinBinding
    private val myTag: String = "RecycleBinFragment"
    private val recycleBinViewModel: RecycleBinViewModel by viewModels()
    private val fileDeleteAdapter = FileDeleteAdapter()
    /**
     * Copy of the last non-empty list received; Clear All passes this to the main view model as
     * the selection.
     */
    private val fileList = ArrayList<FileDelete>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecycleBinBinding.inflate(inflater, container, false)
        activity?.apply {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Gray while this screen is shown; onBackPressed switches it back to blue before the
            // fragment is removed.
            window.statusBarColor = ContextCompat.getColor(this, R.color.grayF6F6F6)
        }
        return binding.root
    }

    override fun initData() {
        // The click handler is attached before collection starts, so rows are clickable as soon as
        // data arrives.
        fileDeleteAdapter.setOnClickEvent(getOnClickFileDeleteEvent())
        lifecycleScope.launch {
            // Collection stops when the lifecycle drops below STARTED and begins again on return.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.fileStateFlow.collect { state ->
                    when (state) {
                        is FileState.START -> {
                            Timber.tag(myTag).e("FileState.START")
                            // START and SUCCESS both reload, so a finished permanent delete
                            // refreshes the list shown here.
                            recycleBinViewModel.getAllFile()
                        }
                        is FileState.PREPARE -> {
                        }
                        is FileState.LOADING -> {
                            Timber.tag(myTag).e("FileState.LOADING")
                        }
                        is FileState.SUCCESS -> {
                            Timber.tag(myTag).e("FileState.SUCCESS")
                            recycleBinViewModel.getAllFile()
                        }
                        is FileState.ERROR -> {
                            Timber.tag(myTag).e("file delete failed: ${state.message}")
                        }
                    }
                }
            }
        }
    }

    override fun initUi() {
        binding.toolbar.tvTitle.text = getString(R.string.recycle)
        binding.toolbar.imgSelectAll.visibility = View.GONE
        binding.toolbar.imgOpenMenu.visibility = View.GONE
    }

    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener(this)
        binding.btnClearAll.setOnClickListener(this)
    }

    override fun doWork() {
        initObserve()
    }

    private fun initObserve() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                recycleBinViewModel.fileDeleteStateFlow.collect { state ->
                    when (state) {
                        is FileDeleteState.Success -> {
                            // An empty list hides Clear All and shows the empty image, with no rows.
                            // fileList keeps its previous contents in that case.
                            if (state.listFile.isNotEmpty()) {
                                binding.btnClearAll.visibility = View.VISIBLE
                                binding.imgFileNotFound.visibility = View.GONE
                                // The adapter is reassigned to the RecyclerView on every non-empty
                                // emission, not once at setup.
                                fileDeleteAdapter.setData(state.listFile)
                                binding.rcvFiles.adapter = fileDeleteAdapter
                                fileList.clear()
                                fileList.addAll(state.listFile)
                            } else {
                                binding.btnClearAll.visibility = View.GONE
                                binding.imgFileNotFound.visibility = View.VISIBLE
                                // Passing the empty list clears any rows left from an earlier
                                // emission.
                                fileDeleteAdapter.setData(state.listFile)
                            }
                        }
                        is FileDeleteState.Error -> {
                            // Only logged; the views keep whatever the last Success set.
                            Timber.tag(myTag).e("get file delete failed: ${state.exception}")
                        }
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.toolbar.imgBack -> {
                onBackPressed()
            }
            binding.btnClearAll -> {
                // The dialog reports a Boolean, which getStateDelete treats as confirm when true
                // and cancel when false.
                val dialog = RecycleBinDialog {
                    getStateDelete(it)
                }
                dialog.show(childFragmentManager, Constants.DIALOG_RECYCLE_BIN)
                // The selection is set as the dialog opens, before the user answers, so a later
                // permanent delete acts on this list.
                mainViewModel.multiSelectFileDelete(fileList)
            }
        }
    }

    private fun getStateDelete(isDelete: Boolean) {
        if (isDelete) {
            // Clears the recycle bin view model, then has the main view model permanently delete
            // the selection set when Clear All was tapped.
            recycleBinViewModel.clearAll()
            mainViewModel.deletePermanentlyFile()
        } else {
            // On cancel the selection is reset to an empty list, so nothing stays selected for a
            // later delete.
            mainViewModel.multiSelectFileDelete(arrayListOf())
        }
    }

    companion object {
        fun onSetupView(): RecycleBinFragment {
            return RecycleBinFragment()
        }
    }

    override fun baseBackPressed() {
        // Tied to viewLifecycleOwner, so the callback is dropped when this fragment's view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    private fun onBackPressed() {
        activity?.apply {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.blue)
            (this as MainActivity).apply {
                removeFragment(this@RecycleBinFragment)
            }
        }
    }
}
