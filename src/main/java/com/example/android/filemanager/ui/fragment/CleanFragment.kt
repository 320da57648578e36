/*
 * Shows the junk scan result on the clean screen and routes its three buttons. initData attaches
 * an observer to mainViewModel.junkFileLiveData and then starts the scan. Each successful result
 * replaces listJunkType, and changeStateButtonClean sums its file sizes into a colored label and a
 * cleaner view type. onClick reads listJunkType to decide whether the cleaner button may open the
 * junk list, and it sends the other buttons to the CPU cooler or to notification blocking.
 */
package com.example.android.filemanager.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.fragment.findNavController
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.JunkType
import com.example.android.filemanager.data.model.liveData.State
import com.example.android.filemanager.databinding.FragmentCleanBinding
import com.example.android.filemanager.extention.convertToSize
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.custom.ViewType
import com.example.android.filemanager.ui.dialog.AcceptNotificationDialog
import com.example.android.filemanager.ui.dialog.LauncherBlockDialogFragment
import com.example.android.filemanager.utils.showDialog
import com.priberio.mytools.interstitial.AdsFullManager

class CleanFragment : BaseFragment(), View.OnClickListener {
  /**
   * Assigned in onCreateView; reading it before that throws.
   */
  lateinit var binding: FragmentCleanBinding

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentCleanBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun initListener() {
    super.initListener()
    binding.cleaner.setOnClickListener(this)
    binding.tvCoolNow.setOnClickListener(this)
    binding.layoutBlockNoti.setOnClickListener(this)
  }

  override fun initData() {
    // The observer is attached before the scan is requested, so results that getJunkFile posts
    // reach the handler.
    initObservables()
    mainViewModel.getJunkFile()
  }

  private fun initObservables() {
    // LOADING shows the scanning text. SUCCESS with null data and every other status leave the
    // screen unchanged.
    mainViewModel.junkFileLiveData.observe(this) { resource ->
      when (resource?.status) {
        State.DataStatus.LOADING -> binding.tvJunk.text = context?.getString(R.string.scanning)

        State.DataStatus.SUCCESS -> {
          resource.data?.let {
            listJunkType = it
            changeStateButtonClean()
          }
        }

        else -> {}
      }
    }
  }

  /**
   * Holds the latest scan result. It starts empty, so the cleaner button shows a toast instead of
   * navigating until a SUCCESS with data arrives.
   */
  private var listJunkType: MutableList<JunkType> = mutableListOf()

  private fun changeStateButtonClean() {
    var totalJunkSize = 0L
    // Flattens the files of all junk types into one list before summing, so a file listed under
    // two types is counted twice.
    val listFile =
        mutableListOf<FileApp>().apply {
          for (junk in listJunkType) {
            addAll(junk.listFile)
          }
        }
    for (file in listFile) {
      totalJunkSize += file.size
    }
    doWithContext {
      val spannable =
          SpannableString(
              it.getString(
                  R.string.junk_found,
                  totalJunkSize.convertToSize()))
      // Colors the text from index 0 for as many characters as the formatted size string has.
      spannable.setSpan(
          ForegroundColorSpan(it.getColor(R.color.blue0682E8)),
          0,
          totalJunkSize.convertToSize().length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      binding.tvJunk.text = spannable
    }
    // With MB_10 = 10,485,760 and MB_50 = 52,428,800, a total of 30,000,000 gives LessJunk.
    // Exactly 10,485,760 already gives LessJunk, because both bounds are exclusive.
    if (totalJunkSize < MB_10) {
      binding.cleaner.setViewType(ViewType.NoJunk)
    } else if (totalJunkSize < MB_50) {
      binding.cleaner.setViewType(ViewType.LessJunk)
    } else {
      binding.cleaner.setViewType(ViewType.ManyJunk)
    }
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.cleaner -> {
        if (listJunkType.isNotEmpty()) {
          findNavController().navigate(R.id.actionCleanToScanJunkFragment)
        } else {
          context?.toast(getString(R.string.scanning))
        }
      }

      R.id.tvCoolNow -> {
        activity?.let { mContext ->
          AdsFullManager.showInterstitial(mContext){
            findNavController()
                .navigate(R.id.actionCleanToCpuCoolerFragment)
          }

        }
      }

      R.id.layoutBlockNoti -> {
        activity?.let { mContext ->
          val enabledNotificationListeners =
              NotificationManagerCompat.getEnabledListenerPackages(mContext)
                  .contains(mContext.packageName)
          if (!enabledNotificationListeners) {
            val acceptDialog = AcceptNotificationDialog()
            // On acceptance, opens the system notification listener settings. If that activity
            // cannot start, the exception is only printed.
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
          } else
              {
              // The permission is already granted, so the block dialog is shown from the
              // showInterstitial callback.
              AdsFullManager.showInterstitial(mContext){
                val dialogFragment = LauncherBlockDialogFragment.onSetupView()
                mContext.showDialog(dialogFragment, parentFragmentManager)
              }

            }

        }
      }
    }
  }

  companion object {
    const val MB_10 = 1024 * 1024 * 10
    const val MB_50 = 1024 * 1024 * 50
  }
}
