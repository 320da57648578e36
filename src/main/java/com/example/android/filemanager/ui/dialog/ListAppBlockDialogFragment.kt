/*
 * A full-screen dialog that lists the user apps through AppBlockAdapter and hands the adapter the
 * injected repository. The back image dismisses it.
 */
package com.example.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.android.filemanager.R
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.databinding.DialogFragmentAppSelectedBlockBinding
import com.example.android.filemanager.extention.getUserApps
import com.example.android.filemanager.ui.adapters.AppBlockAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The installed apps, each with a switch that blocks its notifications (BlockNotificationService). */
@AndroidEntryPoint
class ListAppBlockDialogFragment : Hilt_ListAppBlockDialogFragment() {
    /**
     * Filled by Hilt during onAttach, which comes before onCreateView reads it.
     */
    @Inject
    lateinit var repository: Repository
    lateinit var binding: DialogFragmentAppSelectedBlockBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only when called before the dialog is created, and onCreate comes
        // before that.
        setStyle(STYLE_NORMAL, R.style.FullStatusDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentAppSelectedBlockBinding.inflate(inflater, container, false)
        binding.imgBack.setOnClickListener { dismiss() }
        // The app list is read once, when the view is created. It is not refreshed while the
        // dialog stays open.
        binding.rcvApp.adapter = AppBlockAdapter(requireContext().getUserApps(), repository)
        return binding.root
    }

    companion object {
        /**
         * A plain factory: the new instance carries no arguments.
         */
        fun onSetupView(): ListAppBlockDialogFragment = ListAppBlockDialogFragment()
    }
}
