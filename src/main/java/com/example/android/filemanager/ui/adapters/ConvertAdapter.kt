/*
 * Lists conversion types and keeps at most one of them selected. setData replaces the backing list
 * and redraws it. A row tap marks its item selected, reports the item's type to
 * onItemSelectListener, clears the flag on every other item and redraws. Items are changed in
 * place, so the caller's TypeConvert objects carry the selection state.
 */
package com.example.android.filemanager.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.android.filemanager.data.model.entity.ConvertType
import com.example.android.filemanager.data.model.entity.TypeConvert
import com.example.android.filemanager.databinding.ItemTypeConvertBinding
import timber.log.Timber

class ConvertAdapter(
    private val onItemSelectListener: (ConvertType) -> Unit = {},
) : RecyclerView.Adapter<ConvertAdapter.ListViewHolder>() {
    private val typeList = ArrayList<TypeConvert>()
    // Copies the elements into the adapter's own list, so later changes to the passed list are not
    // shown until setData is called again.
    fun setData(list: List<TypeConvert>) {
        Timber.d("load data Account set")
        typeList.clear()
        typeList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        return ListViewHolder(
            ItemTypeConvertBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // Positions outside the list are not bound.
        typeList.getOrNull(position)?.let { holder.onBind(it,position) }
    }

    override fun getItemCount(): Int = typeList.size

    inner class ListViewHolder(binding: ItemTypeConvertBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var binding: ItemTypeConvertBinding = binding
        fun onBind(item: TypeConvert, position: Int) {
            binding.tvName.text = item.name
            // The row's selected state follows the item's flag, so the redraw after a click
            // updates every row.
            binding.root.isSelected = item.isSelected
            binding.root.setOnClickListener {
                item.isSelected = true
                onItemSelectListener(item.type)
                // Only the clicked item stays selected
                typeList.forEachIndexed { index, typeConvert ->
                    if (index != layoutPosition) {
                        typeConvert.isSelected = false
                    }
                }
                // A full refresh is used because several rows may change their selected state at
                // once.
                notifyDataSetChanged()
            }
        }
    }
}
