/*
 * A confirmation dialog with fixed content. OK and Cancel each pass their answer to callBack and
 * then dismiss.
 */
package com.example.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.android.filemanager.base.BaseDialog
import com.example.android.filemanager.databinding.DialogRecycleBinBinding

/** Asks before the recycle bin is emptied: callBack gets whether the user confirmed. */
class RecycleBinDialog(private val callBack: (Boolean) -> Unit) : BaseDialog() {
    /**
     * Assigned in onCreateView; onViewCreated relies on that order to attach the listeners.
     */
    lateinit var binding: DialogRecycleBinBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRecycleBinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The answer is delivered before the dialog is dismissed, and in this class only a button
        // press delivers one.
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
