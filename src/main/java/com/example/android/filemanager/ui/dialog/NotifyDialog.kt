/*
 * Shows the given title and waits for one button press. The press reports through callBack and
 * then closes the dialog.
 */
package com.example.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.android.filemanager.base.BaseDialog
import com.example.android.filemanager.databinding.DialogNotifyBinding

/**
 * Asks to confirm what the title names: OK answers true, Cancel false.
 */
class NotifyDialog(
    private val title: String,
    private val callBack: (Boolean) -> Unit
) : BaseDialog() {
    lateinit var binding: DialogNotifyBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogNotifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set in onViewCreated, after onCreateView has assigned binding.
        binding.tvTitle.text = title
        // The callback runs before dismiss is called. Each press reports once and then closes the
        // dialog.
        binding.btnOk.setOnClickListener {
            callBack(true)
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            callBack(false)
            dismiss()
        }
    }
}
