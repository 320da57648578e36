/*
 * Presents a full-screen block screen whose settings icon routes the user by notification-listener
 * state. If this app's package is not among the enabled listeners, the system listener settings
 * open; otherwise a new ListAppBlockDialogFragment is shown on the parent fragment manager. The
 * back icon just dismisses. Click handlers are attached during view inflation, after binding is
 * assigned.
 */
package com.example.android.filemanager.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import com.example.android.filemanager.R
import com.example.android.filemanager.databinding.DialogFragmentBlockNotiBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlockDialogFragment : Hilt_BlockDialogFragment() {
    private lateinit var binding: DialogFragmentBlockNotiBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-view style has to be set in onCreate, before the dialog window is built, or it
        // has no effect.
        setStyle(STYLE_NORMAL, R.style.FullViewDialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentBlockNotiBinding.inflate(layoutInflater, container, false)
        initOnclick()
        return binding.root
    }

    private fun initOnclick() {
        binding.imgSetting.setOnClickListener {
            // context is null once the fragment is detached, so a tap then does nothing.
            context?.let {
                // Without notification access, send the user to the listener settings first
                if (!NotificationManagerCompat.getEnabledListenerPackages(it)
                        .contains(it.packageName)
                ) {
                    startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                } else {
                    val dialog = ListAppBlockDialogFragment.onSetupView()
                    // This screen is not dismissed here, so it stays open beneath the list dialog.
                    dialog.show(parentFragmentManager,dialog.tag)
                }
            }
        }
        binding.imgBack.setOnClickListener {
            dismiss()
        }
    }


    companion object {

        fun onSetupView(): BlockDialogFragment {
            return BlockDialogFragment()
        }
    }
}
