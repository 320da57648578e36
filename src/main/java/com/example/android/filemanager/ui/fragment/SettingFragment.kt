/*
 * Shows the app's settings screen and turns its taps into dialogs, navigation or writes to
 * DataViewModel. Passcode, recent-files switch and language flow from the view model into the
 * views and a cached field through coroutines tied to the view lifecycle. Dialog callbacks return
 * to the private handlers at the bottom, which persist the values and sometimes restart the
 * activity. The hidden-files entry checks the cached passcode before it opens, so it depends on
 * the passcode observer having already received a value.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.entity.TypePostBus
import com.example.android.filemanager.data.model.response.Screen
import com.example.android.filemanager.databinding.FragmentSettingBinding
import com.example.android.filemanager.extention.resetActivity
import com.example.android.filemanager.ui.dialog.HideFileDialogFragment
import com.example.android.filemanager.ui.dialog.NotifyDialog
import com.example.android.filemanager.ui.dialog.SetupLanguageDialog
import com.example.android.filemanager.ui.dialog.SetupPasscodeDialog
import com.example.android.filemanager.ui.dialog.SubDialogFragment
import com.example.android.filemanager.utils.AppActionHelper
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.gone
import com.example.android.filemanager.utils.showDialog
import com.example.android.filemanager.utils.singleton.SingletonScreen
import com.example.android.filemanager.viewModel.DataViewModel
import com.priberio.mytools.datalocal.DataLocal
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {
    /**
     * Must be assigned before onClick and initObserve run, because both read it at once.
     */
    lateinit var binding: FragmentSettingBinding

    private val dataViewModel: DataViewModel by viewModels()

    companion object {
        // Tags for childFragmentManager; the passcode tag serves both setting and checking a
        // passcode.
        private const val DIALOG_LANGUAGE = "DIALOG_LANGUAGE"
        private const val DIALOG_PASSCODE = "DIALOG_PASSCODE"
    }
    /**
     * Stays empty until passcodeHidden first emits. An empty value means the hidden files open
     * without a prompt.
     */
    private var passWord = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingBinding.inflate(layoutInflater, container, false)
        onClick()
        initObserve()
        // VIP users get no upgrade prompts, so the preview label and the update-now button are
        // hidden.
        if (DataLocal.isVip()) {
            binding.tvPreview.gone()
            binding.tvUpdateNow.gone()
        }
        return binding.root
    }

    /**
     * Each collector runs only while the view is at least STARTED. It is cancelled on stop and
     * started again from the flow's current value, so no updates reach a stopped view.
     */
    fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dataViewModel.passcodeHidden.collect{ pass ->
                    passWord = pass
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dataViewModel.isShowRecently.collect {
                    // Changing isChecked from code also fires the checked-change listener when the
                    // value differs. That stores the value again and posts the event again.
                    binding.llShowRecently.swEnable.isChecked = it
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dataViewModel.language.collect {
                    // A cleared language, as after resetSetting, is shown as "en".
                    binding.llLanguage.tvLanguage.text = it.ifBlank { "en" }
                }
            }
        }
    }

    fun onClick() = with(binding){
        llLanguage.root.setOnClickListener {
            // first() suspends, so the dialog is built inside a coroutine with the language stored
            // at the moment of the tap.
            viewLifecycleOwner.lifecycleScope.launch {
                val dialog = SetupLanguageDialog(dataViewModel.language.first(), ::setupLanguage)
                dialog.isCancelable = false
                dialog.show(childFragmentManager, DIALOG_LANGUAGE)
            }
        }
        llDeleteSetting.root.setOnClickListener {
            val dialog = NotifyDialog(
                getString(R.string.setting_default),
                ::resetSetting
            )
            dialog.isCancelable = false
            dialog.show(childFragmentManager, Constants.DIALOG_NOTIFY)
        }
        llPrivacy.root.setOnClickListener {
            // Guards against a tap after the fragment is detached; getString and the parent
            // manager both need a host.
            if (activity == null) return@setOnClickListener
            val policyFragment = PolicyFragment.onSetupView(getString(R.string.privavy_policy))
            policyFragment.show(parentFragmentManager, policyFragment.tag)
        }
        llTerm.root.setOnClickListener {
            if (activity == null) return@setOnClickListener
            val policyFragment = PolicyFragment.onSetupView(getString(R.string.term))
            policyFragment.show(parentFragmentManager, policyFragment.tag)
        }
        llContacts.root.setOnClickListener {
            context?.apply {
                AppActionHelper.openMail(this)
            }
        }
        llShare.root.setOnClickListener {
            context?.apply {
                AppActionHelper.share(this)
            }
        }
        llReview.root.setOnClickListener {
            context?.apply {
                AppActionHelper.openRate(this)
            }
        }

        llSetPass.root.setOnClickListener {
            val dialog = SetupPasscodeDialog(::setupPasscode)
            dialog.isCancelable = false
            dialog.show(childFragmentManager, DIALOG_PASSCODE)
        }
        llResetPass.root.setOnClickListener {
            val dialog = NotifyDialog(
                getString(R.string.reset_passcode),
                ::resetPasscode
            )
            dialog.isCancelable = false
            dialog.show(childFragmentManager, Constants.DIALOG_NOTIFY)
        }
        llHidden.root.setOnClickListener {
            // Without a stored passcode the hidden files open directly
            if (passWord.isBlank()) {
                HideFileDialogFragment().apply {
                    show(this@SettingFragment.parentFragmentManager, tag)
                    // The screen type is set right after show is called on the hidden-files
                    // dialog.
                    SingletonScreen.getInstance().type = Screen.Analytics
                }
            } else {
                val dialog = SetupPasscodeDialog {
                    // A wrong code does nothing; askOnce asks the dialog not to prompt again.
                    if (it == passWord) {
                        HideFileDialogFragment().apply {
                            show(this@SettingFragment.parentFragmentManager, tag)
                            SingletonScreen.getInstance().type = Screen.Analytics
                        }
                    }
                }
                dialog.isCancelable = false
                dialog.askOnce = true
                dialog.show(childFragmentManager, DIALOG_PASSCODE)
            }
        }
        llShowRecently.swEnable.setOnCheckedChangeListener { _, isCheck ->
            onSwitchButton(isCheck)
        }
        tvUpdateNow.setOnClickListener {
            activity?.apply {
                showDialog(SubDialogFragment.onSetupView(), parentFragmentManager)
            }
        }
    }

    /**
     * Empty input means no choice was made. A real choice is stored, then the activity restarts so
     * new resources load.
     */
    private fun setupLanguage(language: String) {
        if (language.isEmpty()) return
        dataViewModel.setLanguage(language)
        activity?.resetActivity()
    }

    /**
     * Clears both the language and the passcode, then restarts. Afterwards the label falls back to
     * "en" and the hidden files open without a prompt.
     */
    private fun resetSetting(isDelete: Boolean) {
        if (!isDelete) return
        dataViewModel.setLanguage("")
        dataViewModel.setPasscode("")
        activity?.resetActivity()
    }

    /**
     * Only the passcode is cleared, with no restart. The collector then empties passWord, so the
     * hidden files open directly.
     */
    private fun resetPasscode(isDelete: Boolean) {
        if (!isDelete) return
        dataViewModel.setPasscode("")
    }

    /**
     * Saves the switch state first, then posts TypePostBus so EventBus subscribers elsewhere can
     * show or hide recent files.
     */
    private fun onSwitchButton(isChange: Boolean) {
        dataViewModel.setShowRecently(isChange)
        EventBus.getDefault().post(TypePostBus(isChange))
    }

    /**
     * An empty code is ignored, so the dialog cannot clear the passcode. Only resetPasscode and
     * resetSetting do that.
     */
    private fun setupPasscode(passcode: String) {
        if (passcode.isEmpty()) return
        dataViewModel.setPasscode(passcode)
    }
}
