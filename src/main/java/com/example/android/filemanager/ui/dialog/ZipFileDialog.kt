/*
 * A dialog that asks for a name. The title is set when the view is created, and OK trims the typed
 * text and answers and dismisses only when something is left.
 */
package com.example.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.android.filemanager.base.BaseDialog
import com.example.android.filemanager.databinding.DialogZipBinding

/** Asks for a name under the given title; OK answers true with the name, Cancel false. */
class ZipFileDialog(
    private val title: String,
    private val cb: (Boolean, String) -> Unit
) : BaseDialog() {
    lateinit var binding: DialogZipBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogZipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.btnOk.setOnClickListener {
            val name = binding.editName.text.toString().trim()
            // A blank or whitespace-only entry leaves the dialog open and gives no callback, so
            // cb(true, ...) always carries a non-empty, trimmed name: "  a.zip " arrives as
            // "a.zip".
            if (name.isEmpty()) return@setOnClickListener
            cb(true, name)
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            cb(false, "")
            dismiss()
        }
    }
}
