/*
 * A rename prompt. OK passes the trimmed name with true to handlerRename. Cancel passes false with
 * an empty name and also clears the shared multi-selection.
 */
package com.example.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseDialog
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.databinding.DialogRenameBinding
import com.example.android.filemanager.viewModel.MainViewModel

/** Takes the new name (without the extension, which the file keeps); an empty name is refused. */
class RenameDialog(private val handlerRename: (Boolean, String) -> Unit) : BaseDialog() {
    lateinit var binding: DialogRenameBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRenameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.rename)
        binding.btnOk.setOnClickListener {
            // Trimming makes whitespace-only input count as empty; for example, "  report  " is
            // passed on as "report".
            val name = binding.editName.text.toString().trim()
            if (name.isEmpty()) {
                // The error marks the field and the dialog stays open. handlerRename is not called
                // until a non-blank name is given.
                binding.editName.error = getString(R.string.new_name)
                return@setOnClickListener
            }
            handlerRename(true, name)
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            handlerRename(false, "")
            // the bottom menu went when this entry was picked: the selection goes with it
            ViewModelProvider(requireActivity())[MainViewModel::class.java].multiLiveData.value = MultiSelect.ClearAll
            dismiss()
        }
    }
}
