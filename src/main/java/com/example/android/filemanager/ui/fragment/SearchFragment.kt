/*
 * Runs the file search screen. It loads the saved search history and the full file list through
 * HistoryFileViewModel, and shows history entries until a search runs. After that, the history
 * views are swapped out for a results list. A search starts from the keyboard's search action or
 * from a tap on a history entry. Either way the cached listFile and the keyword go to the view
 * model, whose fileSearchStateFlow then drives the result views. The toolbar back button and
 * system back both take the same exit path, which restores a blue status bar and asks MainActivity
 * to remove this fragment.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.FileHistory
import com.example.android.filemanager.data.model.liveData.State
import com.example.android.filemanager.data.model.response.FileHistoryState
import com.example.android.filemanager.data.model.response.FileSearchState
import com.example.android.filemanager.databinding.FragmentSearchBinding
import com.example.android.filemanager.extention.observe
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.HistoryFileAdapter
import com.example.android.filemanager.ui.adapters.SearchFileAdapter
import com.example.android.filemanager.viewModel.HistoryFileViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Acts as its own click listener for the back, delete and clear-history views, and as the editor
 * action listener for the search box.
 */
class SearchFragment: BaseFragment(), View.OnClickListener, TextView.OnEditorActionListener {
    private lateinit var binding: FragmentSearchBinding
    val myTag = "SearchFragment"

    /**
     * Scoped to this fragment by viewModels(); one instance serves the history flow, the file-list
     * LiveData and the search flow.
     */
    private val historyFileViewModel: HistoryFileViewModel by viewModels()
    val searchFileAdapter  = SearchFileAdapter()
    /**
     * The adapter calls back with a history keyword on item tap, and with the entry and its
     * position on removal.
     */
    val historyFileAdapter = HistoryFileAdapter(::onClickItemHistory, ::removeHistoryEvent)

    /**
     * Holds the files handed to every keyword search. handleGetAllFile fills it, so a search made
     * before that arrives passes whatever the list holds at that moment.
     */
    private val listFile = arrayListOf<FileApp>()

    companion object {
        fun onSetupView(): SearchFragment {
            return SearchFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        // The status bar turns gray while this screen shows; onBackPressed sets it back to blue on
        // the way out.
        activity?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(activity?: return binding.root, R.color.grayF6F6F6)

        }
        return binding.root
    }


    /**
     * Only fires requests. Their results arrive through the flow collected in initUi and the
     * LiveData observed in doWork.
     */
    override fun initData() {
        historyFileViewModel.getListHistory()
        historyFileViewModel.getAllFile()

        initRecycleView()
    }

    override fun initUi() {
        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so
            // binding views are not touched while stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                historyFileViewModel.fileHistoryStateFlow
                    .collect {state ->
                        when(state){
                            is FileHistoryState.Success ->{
                                // The adapter takes the list, empty or not. True when the
                                // history has entries; only then is the clear-history link shown.
                                historyFileAdapter.setData(state.listFile)
                                val hasHistory = state.listFile.isNotEmpty()
                                if(hasHistory){
                                    binding.tvClearHistory.visibility = View.VISIBLE
                                } else{
                                    binding.tvClearHistory.visibility = View.GONE
                                }
                            }
                            is FileHistoryState.Error ->{
                                // Errors are only logged; the adapter and the clear-history link
                                // keep their previous state.
                                Timber.tag(myTag).e("load history failed: ${state.exception}") }
                        }
                    }
            }
        }
    }

    override fun initListener() {
        binding.imgBack.setOnClickListener(this)
        binding.imgDelete.setOnClickListener(this)
        binding.tvClearHistory.setOnClickListener(this)
        binding.editSearch.setOnEditorActionListener(this)
    }

    override fun doWork() {
        observe(this, historyFileViewModel.recentFileLiveData, ::handleGetAllFile)

        observeSearchFileListByKeyword()
    }

    private fun initRecycleView(){
        binding.rcvSearch.adapter = searchFileAdapter
        binding.rcvHistory.adapter = historyFileAdapter

        searchFileAdapter.setOnClickEvent(getOnClickEvent())
    }

    fun onClickItemHistory(keyword: String){
        // Puts the tapped keyword into the search box so it matches the results shown. Unlike the
        // keyboard search, this path adds no history entry.
        binding.editSearch.text = Editable.Factory.getInstance().newEditable(keyword)
        historyFileViewModel.getListFileForKeyword(listFile, keyword)
    }

    fun removeHistoryEvent(fileHistory: FileHistory, position: Int){
        // Deletion goes by the entry's id; the adapter's rows are not changed here.
        historyFileViewModel.deleteFileHistory(fileHistory.id)
    }

    fun handleGetAllFile(state: State<List<FileApp>>?){
        // A null state falls to the else branch and does nothing. LOADING only logs and leaves the
        // progress bar as it is.
        when(state?.status){
            State.DataStatus.LOADING      -> { Timber.tag(myTag).d("handleGetAllFile: LOADING") }
            State.DataStatus.SUCCESS      -> {
                binding.progressBar.visibility = View.GONE

                // A SUCCESS with null data keeps the previous list. Otherwise the list is cleared
                // before refilling, so repeated loads never stack duplicates.
                state.data?.let {
                    listFile.clear()
                    listFile.addAll(it)
                }
            }
            State.DataStatus.ERROR        -> { binding.progressBar.visibility = View.GONE }

            else -> {}
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
           EditorInfo.IME_ACTION_SEARCH ->{
                val keyword = v?.text.toString()
                // An empty box does nothing: no history entry, no search. Otherwise the keyword is
                // saved to history before the search is requested.
                if(keyword.isNotEmpty()){
                    binding.progressBar.visibility = View.VISIBLE
                    val history = FileHistory(keyword = keyword)
                    historyFileViewModel.insertFileHistory(history)
                    historyFileViewModel.getListFileForKeyword(listFile, keyword)
                    hideKeyboard(binding.editSearch)
                }
           }
            else->{}
        }
        // Returning true for every action marks it handled, so the editor's default action
        // handling does not run.
        return true
    }

    /**
     * Shows the results of the keyword search
     */
    private fun observeSearchFileListByKeyword() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                historyFileViewModel.fileSearchStateFlow
                    .collect {state ->
                        when(state){
                            is FileSearchState.Start ->{}
                            is FileSearchState.Loading ->{
                                binding.progressBar.visibility = VISIBLE
                            }
                            is FileSearchState.Success ->{
                                binding.progressBar.visibility = GONE
                                // For example, a search matching zero files shows the no-result
                                // text and hides the list. The adapter keeps the rows from the
                                // last non-empty result.
                                if (state.listFile.isEmpty()){
                                    binding.tvNoFindResult.visibility = VISIBLE
                                    binding.rcvSearch.visibility = GONE
                                }else{
                                    binding.tvNoFindResult.visibility = GONE
                                    searchFileAdapter.setData(state.listFile)
                                    binding.rcvSearch.visibility = VISIBLE
                                }

                                // Any success hides the history views, whether or not files were
                                // found; imgDelete brings them back.
                                binding.tvTitle.visibility = GONE
                                binding.rcvHistory.visibility = GONE
                                binding.tvClearHistory.visibility = GONE
                            }
                        }
                    }
            }
        }
    }

    override fun onClick(view: View?) {
        when(view){
            binding.imgBack -> {
                onBackPressed()

            }
            binding.imgDelete -> {
                // Clears the box, puts the history views back, hides all result views, then asks
                // the view model to clear its data.
                binding.editSearch.text?.clear()
                binding.tvTitle.visibility = VISIBLE
                binding.rcvHistory.visibility = VISIBLE
                binding.tvClearHistory.visibility = VISIBLE
                binding.rcvSearch.visibility = GONE
                binding.tvNoFindResult.visibility = GONE
                historyFileViewModel.clearData()
            }
            binding.tvClearHistory -> {
                    // Clears stored history through the view model and empties the adapter
                    // directly, so the rows vanish without waiting for the flow.
                    historyFileViewModel.clearAll()
                historyFileAdapter.clearData()
            }
            else -> {}
        }
    }

    override fun baseBackPressed() {
        activity?.apply {
            // Tied to viewLifecycleOwner, so the callback goes away with the view. System back
            // then runs the same exit as imgBack.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner,object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                   this@SearchFragment.onBackPressed()
                }
            })
        }
    }

    private fun onBackPressed(){

        activity?.apply {
            // Inside apply, this is the host activity. The cast below requires that host to be
            // MainActivity; otherwise it throws ClassCastException.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.blue)
            (activity as MainActivity).removeFragment(this@SearchFragment)
        }
    }

}
