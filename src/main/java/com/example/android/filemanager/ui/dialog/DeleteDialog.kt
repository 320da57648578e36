package com.example.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseDialog
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.databinding.DialogDeleteBinding
import com.example.android.filemanager.viewModel.MainViewModel

/**
 * Asks before deleting the selection: the first value says "delete permanently" (else the
 * recycle bin), the second whether the user confirmed.
 */
class DeleteDialog(private val handlerdelete: (Boolean, Boolean) -> Unit) : BaseDialog() {
    lateinit var binding: DialogDeleteBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDeleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.notify_delete)
        binding.layoutDeletePermanently.setOnClickListener { binding.checkbox.toggle() }
        binding.btnOk.setOnClickListener {
            handlerdelete(binding.checkbox.isChecked, true)
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            handlerdelete(binding.checkbox.isChecked, false)
            // the bottom menu went when this entry was picked: the selection goes with it
            ViewModelProvider(requireActivity())[MainViewModel::class.java].multiLiveData.value = MultiSelect.ClearAll
            dismiss()
        }
    }
}
