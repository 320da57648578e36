/*
 * Builds a cleaning list screen: once the stub layout's binding is available, a CleanerAdapter is
 * created and attached to rcvClean, and the adapter's callback opens a blocking dialog.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.View

import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseViewStubFragment
import com.example.android.filemanager.databinding.FragmentCleanUpBinding
import com.example.android.filemanager.ui.adapters.CleanerAdapter
import com.example.android.filemanager.ui.dialog.BlockDialogFragment

class CleanUpFragment : BaseViewStubFragment<FragmentCleanUpBinding>() {
    /**
     * Stays null until onCreateViewAfterViewStubInflated runs, so callers must handle null.
     */
    var adapter: CleanerAdapter? = null
    override fun getViewStubLayoutResource(): Int {
        return R.layout.fragment_clean_up
    }

    override fun onCreateViewAfterViewStubInflated(
        binding: FragmentCleanUpBinding,inflatedView: View, savedInstanceState: Bundle?
    ) {
        adapter = CleanerAdapter {
            val dialog = BlockDialogFragment.onSetupView()
            // The dialog is shown through parentFragmentManager, so the parent's manager owns it
            // rather than this fragment's child manager.
            dialog.show(
                parentFragmentManager, dialog.tag
            )
        }
        binding.rcvClean.adapter = adapter
    }


}
