/*
 * Presents a full-status-style block screen. The back icon dismisses it. The block button passes a
 * new ListAppBlockDialogFragment and the parent fragment manager to the activity's showDialog
 * helper, then dismisses this screen. Listeners are attached during inflation, after binding is
 * assigned.
 */
package com.example.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.android.filemanager.R
import com.example.android.filemanager.databinding.DialogLauncherBlockNotifiBinding
import com.example.android.filemanager.utils.showDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LauncherBlockDialogFragment : Hilt_LauncherBlockDialogFragment() {
    private lateinit var binding: DialogLauncherBlockNotifiBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullStatusDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogLauncherBlockNotifiBinding.inflate(layoutInflater, container, false)
        initOnclick()
        return binding.root
    }

    private fun initOnclick() {
        binding.imgBack.setOnClickListener { dismiss() }
        binding.btnBlock.setOnClickListener {
            // If the fragment is detached, activity is null and the block button does nothing, so
            // this dialog stays open.
            activity?.let {
                it.showDialog(ListAppBlockDialogFragment.onSetupView(), parentFragmentManager)
                // Unlike the settings path in BlockDialogFragment, this screen closes once the
                // list dialog has been handed off.
                dismiss()
            }
        }
    }

    companion object {

        fun onSetupView(): LauncherBlockDialogFragment {
            return LauncherBlockDialogFragment()
        }
    }
}
