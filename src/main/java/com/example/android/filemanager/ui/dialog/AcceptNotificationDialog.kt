/*
 * Shows a prompt that can't be cancelled, with two buttons, and reports the user's choice through
 * callBack. OK passes true and Cancel passes false, and either button then dismisses the dialog.
 */
package com.example.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.android.filemanager.base.BaseDialog
import com.example.android.filemanager.databinding.DialogNotificationPermissionBinding

class AcceptNotificationDialog : BaseDialog() {
    lateinit var binding: DialogNotificationPermissionBinding
    /**
     * The caller must set this before a button is tapped; if it is still null, a tap only
     * dismisses the dialog and the choice is lost.
     */
    var callBack: ((result: Boolean) -> Unit)? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogNotificationPermissionBinding.inflate(inflater, container, false)
        // Turns off back-press and outside-touch dismissal, so the user can leave only through one
        // of the two buttons.
        setCancelable(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOk.setOnClickListener {
            callBack?.invoke(true)
            dismiss()

        }
        binding.btnCancel.setOnClickListener {
            callBack?.invoke(false)
            dismiss()

        }
    }
}
