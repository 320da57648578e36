package com.example.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.example.android.filemanager.base.BaseDialog
import com.example.android.filemanager.data.model.entity.PagerType
import com.example.android.filemanager.databinding.DialogSortedBinding
import com.example.android.filemanager.utils.Constants

/**
 * Asks how to sort the list of a screen of [type]: by name or type (each A to Z or Z to A), date or
 * size. OK answers true with one of Constants.SORTED_BY_*, Cancel false.
 */
class SortedDialog(
    private val type: PagerType,
    private val cb: (Boolean, String) -> Unit
) : BaseDialog() {
    lateinit var binding: DialogSortedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSortedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            rgSorted.setOnCheckedChangeListener { _, _ ->
                rgName.isVisible = rbName.isChecked
                rgType.isVisible = rbType.isChecked
            }
            rgType.isVisible = false
            btnOk.setOnClickListener {
                cb(true, when {
                    rbName.isChecked -> if (rbNameFromZToA.isChecked) Constants.SORTED_BY_NAME_FROM_Z_TO_A else Constants.SORTED_BY_NAME_FROM_A_TO_Z
                    rbType.isChecked -> if (rbTypeFromZToA.isChecked) Constants.SORTED_BY_TYPE_FROM_Z_TO_A else Constants.SORTED_BY_TYPE_FROM_A_TO_Z
                    rbDate.isChecked -> Constants.SORTED_BY_DATE
                    else -> Constants.SORTED_BY_SIZE
                })
                dismiss()
            }
            btnCancel.setOnClickListener {
                cb(false, "")
                dismiss()
            }
        }
    }
}
