/*
 * A dialog with two phases, and the visibility of the re-entry layout tells which phase it is in.
 * The first Confirm checks the length of the first field. It then either answers at once (askOnce)
 * or switches to the re-entry layout. Every later Confirm compares the two fields. A result leaves
 * only through callBack, just before dismiss, and the success toast is shown only after a matching
 * re-entry.
 */
package com.example.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseDialog
import com.example.android.filemanager.databinding.DialogSetupPasscodeBinding
import com.example.android.filemanager.extention.toast

/**
 * Takes a 6-digit passcode, entered and then re-entered; gives it to callBack once both match.
 * With [askOnce] (a gate checking a stored code) it is entered once and nothing is said to be saved.
 * Cancel gives "".
 */
class SetupPasscodeDialog(private val callBack: (String) -> Unit) : BaseDialog() {
    lateinit var binding: DialogSetupPasscodeBinding
    /**
     * This is read on every first-phase Confirm, so it can be set at any time before that tap.
     * When false, the code is asked for twice.
     */
    var askOnce = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogSetupPasscodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnConfirm.setOnClickListener { onConfirm() }
        binding.btnCancel.setOnClickListener {
            callBack("")
            dismiss()
        }
    }

    private fun onConfirm() = with(binding) {
        val passcode = editPassword.text.toString()
        // The re-entry layout's visibility is the only marker of the phase: hidden means the first
        // entry is being confirmed.
        if (!layoutRePasscode.isVisible) {
            if (passcode.length != LENGTH) return@with notify(R.string.notify_length_passcode)
            if (askOnce) {
                callBack(passcode)
                return@with dismiss()
            }
            // The first field is hidden but not cleared, so its text is still read as the passcode
            // when the second entry is compared.
            layoutPasscode.isVisible = false
            layoutRePasscode.isVisible = true
            tvTitle.setText(R.string.confirm_passcode)
            return@with notify(R.string.notify_re_passcode)
        }
        val rePasscode = editRePasscode.text.toString()
        if (rePasscode.length != LENGTH) return@with notify(R.string.notify_length_passcode)
        if (rePasscode != passcode) {
            // On a mismatch only the second field is cleared, so the user retypes just the copy:
            // 123456 then 123465 keeps 123456 and asks for the copy again.
            editRePasscode.text?.clear()
            return@with notify(R.string.notify_same_passcode)
        }
        notify(R.string.notify_success_passcode)
        callBack(passcode)
        dismiss()
    }

    private fun notify(message: Int) = requireContext().toast(getString(message))

    companion object {
        /** Both lock screens compare the code at this length. */
        private const val LENGTH = 6
    }
}
