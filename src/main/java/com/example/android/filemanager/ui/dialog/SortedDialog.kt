/*
 * A dialog whose outer radio group picks the sort field and whose inner name and type groups pick
 * the direction. OK turns the checked buttons into a sort key through condition, passes it to cb
 * and then dismisses.
 */
package com.example.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseDialog
import com.example.android.filemanager.data.model.entity.PagerType
import com.example.android.filemanager.databinding.DialogSortedBinding
import com.example.android.filemanager.utils.Constants

/**
 * Asks how to sort a list of [type]: by name or type (each A to Z or Z to A), by date or by size.
 * OK answers true with one of Constants' SORTED_BY_* keys, Cancel false.
 */
class SortedDialog(
    val type: PagerType,
    private val cb: (Boolean, String) -> Unit
) : BaseDialog() {
    lateinit var binding: DialogSortedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSortedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the inner group under the checked field is shown. The other groups are hidden but
        // keep their checked state, and condition reads each one only for its own field.
        binding.rgSorted.setOnCheckedChangeListener { _, id ->
            binding.rgName.isVisible = id == R.id.rbName
            binding.rgType.isVisible = id == R.id.rbType
        }
        binding.btnOk.setOnClickListener {
            cb(true, condition())
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            cb(false, "")
            dismiss()
        }
    }

    /**
     * Any id other than name, type or date falls through to the size key, including -1 when
     * nothing is checked. A direction group with neither button checked gives A to Z.
     */
    private fun condition() = when (binding.rgSorted.checkedRadioButtonId) {
        R.id.rbName -> if (binding.rbNameFromZToA.isChecked) Constants.SORTED_BY_NAME_FROM_Z_TO_A else Constants.SORTED_BY_NAME_FROM_A_TO_Z
        R.id.rbType -> if (binding.rbTypeFromZToA.isChecked) Constants.SORTED_BY_TYPE_FROM_Z_TO_A else Constants.SORTED_BY_TYPE_FROM_A_TO_Z
        R.id.rbDate -> Constants.SORTED_BY_DATE
        else -> Constants.SORTED_BY_SIZE
    }
}
