/*
 * Shows how much junk was cleaned and offers follow-up actions. initData formats the long passed
 * under ListJunkFragment.BUNDLE_JUNK_SIZE into the cleaned_junk text. onClick returns to the clean
 * destination, opens the CPU cooler, or starts notification blocking. Blocking first checks
 * whether this app's notification listener is enabled.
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
import com.example.android.filemanager.databinding.FragmentCleanJunkFinishBinding
import com.example.android.filemanager.extention.convertToSize
import com.example.android.filemanager.ui.dialog.AcceptNotificationDialog
import com.example.android.filemanager.ui.dialog.LauncherBlockDialogFragment
import com.example.android.filemanager.utils.showDialog

class CleanJunkFinishFragment : BaseFragment(), View.OnClickListener {
  private lateinit var binding: FragmentCleanJunkFinishBinding
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentCleanJunkFinishBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun initData() {
    // Null arguments give 0 through the elvis operator, and a missing key also gives 0, because
    // Bundle.getLong defaults to 0.
    val size = arguments?.getLong(ListJunkFragment.BUNDLE_JUNK_SIZE) ?: 0L
    binding.tvCleaned.text = context?.getString(R.string.cleaned_junk, size.convertToSize())
  }

  override fun initListener() {
    binding.imgBack.setOnClickListener(this)
    binding.tvCoolNow.setOnClickListener(this)
    binding.tvBlockNow.setOnClickListener(this)
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.imgBack -> {
        // Goes back to the clean destination. It pops, inclusively, the entries up to the old clean
        // one, so Back does not return here.
        findNavController()
            .navigate(
                R.id.clean,
                null,
                NavOptions.Builder()
                    .setPopUpTo(R.id.clean, true)
                    .build())

      }
      R.id.tvCoolNow -> {
        // Unlike on the clean screen, the cooler opens directly, without showInterstitial.
        findNavController().navigate(R.id.actioncleanJunkFinishFragmentToCpuCoolerFragment)

      }
      R.id.tvBlockNow -> {
        activity?.let { mContext ->
          val enabledNotificationListeners =
              NotificationManagerCompat.getEnabledListenerPackages(mContext)
                  .contains(mContext.packageName)
          if (!enabledNotificationListeners) {
            val acceptDialog = AcceptNotificationDialog()
            // Accepting opens the notification listener settings. A failure to start that screen
            // is only printed, and nothing else happens.
            acceptDialog.callBack = { accepted ->
              if (accepted) {
                try {
                  startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                } catch (e: Exception) {
                  e.printStackTrace()
                }
              }
            }
            mContext.showDialog(acceptDialog, parentFragmentManager)
          } else {
            // The permission is already granted, so the block dialog is shown at once.
            val dialogFragment = LauncherBlockDialogFragment.onSetupView()
            mContext.showDialog(dialogFragment, parentFragmentManager)
          }
        }
      }
    }
  }
}
