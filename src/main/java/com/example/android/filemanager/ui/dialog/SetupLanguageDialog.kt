/*
 * Two radio buttons in rgSelectedLanguage choose between the codes held in the companion. The
 * group is preselected from current in onViewCreated, and each button calls callBack once and then
 * dismisses.
 */
package com.example.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseDialog
import com.example.android.filemanager.databinding.DialogSetupLanguageBinding

/**
 * Chooses the app's language: OK gives "en" or "vi", Cancel gives "" (keep the current one).
 */
class SetupLanguageDialog(
    private val current: String,
    private val callBack: (String) -> Unit
) : BaseDialog() {
    lateinit var binding: DialogSetupLanguageBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogSetupLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only "vi" preselects Vietnamese; any other current value, such as "" or "fr", preselects
        // English.
        binding.rgSelectedLanguage.check(if (current == VI) R.id.rbVietnamese else R.id.rbEnglish)
        binding.btnOk.setOnClickListener {
            // Anything other than Vietnamese is reported as EN, so OK always yields one of the two
            // codes.
            callBack(if (binding.rbVietnamese.isChecked) VI else EN)
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            // The empty string differs from both codes, which lets the caller tell Cancel apart
            // from a choice.
            callBack("")
            dismiss()
        }
    }

    companion object {
        private const val EN = "en"
        private const val VI = "vi"
    }
}
