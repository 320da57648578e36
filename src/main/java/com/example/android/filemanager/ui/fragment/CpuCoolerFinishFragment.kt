/*
 * Shows the result screen after CPU cooling: onCreateView inflates the binding, initData fills the
 * hibernating text from the app count argument, and initListener wires the back and
 * notification-block buttons. The binding is lateinit, so initData and initListener must only run
 * after onCreateView. The block button asks for notification listener access or, once granted,
 * opens the launcher block dialog.
 */
package com.example.android.filemanager.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.databinding.FragmentCpuCoolerFinishBinding
import com.example.android.filemanager.ui.dialog.AcceptNotificationDialog
import com.example.android.filemanager.ui.dialog.LauncherBlockDialogFragment
import com.example.android.filemanager.utils.showDialog

class CpuCoolerFinishFragment : BaseFragment() {
    private lateinit var binding: FragmentCpuCoolerFinishBinding

    companion object {
        /**
         * Argument key holding the app count shown in the hibernating text.
         */
        const val BUNDLE_APP_COUNT = "app_count"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCpuCoolerFinishBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        // A null arguments Bundle and an absent key both yield 0, so the text is then formatted
        // with 0.
        val appCount = arguments?.getInt(BUNDLE_APP_COUNT, 0) ?: 0
        binding.tvHibernating.text =
            context?.getString(R.string.cpu_cool_finish_hibernating, appCount)
    }

    override fun initListener() {
        binding.imgBack.setOnClickListener {
            // Pops back through the clean destination inclusively and then navigates to it, so the
            // existing clean entry is replaced rather than stacked again.
            findNavController().navigate(
                R.id.clean,
                null,
                NavOptions.Builder().setPopUpTo(R.id.clean, true)
                    .build()
            )
        }
        binding.tvBlockNoti.setOnClickListener {
            this.activity?.let {
                // Ask for notification listener access first if the app doesn't have it yet
                val list = NotificationManagerCompat.getEnabledListenerPackages(it)
                val packageName = it.packageName
                if (!list.contains(packageName)) {
                    val dialog = AcceptNotificationDialog()
                    // Only a true value opens the system notification listener settings; false
                    // does nothing here.
                    dialog.callBack = { clicked ->
                        if (clicked) {
                            // A failure to start the settings screen only prints the stack trace
                            // instead of crashing.
                            try {
                                val intent =
                                    Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    it.showDialog(dialog, parentFragmentManager)
                } else {
                    this.activity?.let {
                        it.showDialog(
                            LauncherBlockDialogFragment.onSetupView(),
                            parentFragmentManager
                        )

                    }
                }
            }
        }
    }
}
