package com.example.android.filemanager.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.android.filemanager.data.model.entity.FileHistory
import com.example.android.filemanager.databinding.ItemSearchBinding

/**
 * The search history: a tap on a row gives its keyword to [onClick]; the remove icon takes the
 * row off and gives it to [onRemove].
 */
class HistoryFileAdapter(
    private val onClick: (String) -> Unit,
    private val onRemove: (FileHistory, Int) -> Unit
) : RecyclerView.Adapter<HistoryFileAdapter.ViewHolder>() {
    private val listHistory = mutableListOf<FileHistory>()

    fun setData(data: List<FileHistory>) {
        listHistory.clear()
        listHistory.addAll(data)
        notifyDataSetChanged()
    }

    fun clearData() = setData(emptyList())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listHistory[position]
        holder.binding.tvTitle.text = item.keyword
        holder.binding.root.setOnClickListener { onClick(item.keyword) }
        holder.binding.imgDelete.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            listHistory.removeAt(at)
            notifyItemRemoved(at)
            onRemove(item, at)
        }
    }

    override fun getItemCount() = listHistory.size

    class ViewHolder(val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root)
}
