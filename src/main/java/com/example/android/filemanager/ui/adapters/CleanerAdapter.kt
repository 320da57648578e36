/*
 * Shows a fixed list of three cleaner actions in a RecyclerView. Each row is an ItemViewHolder
 * that fills its icon, title, description and button text from listAction at its position. A tap
 * on the row's button hands that position to onItemClick.
 */
package com.example.android.filemanager.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.entity.TypeCleaner
import com.example.android.filemanager.databinding.ItemCleanerBinding

class CleanerAdapter(val onItemClick: (position: Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once and never changed in this class, so getItemCount always returns three.
     */
    val listAction = arrayListOf(
        TypeCleaner(R.drawable.ic_audio, "Phone Boost", "hahahahaha", "BOOST NOW"),
        TypeCleaner(R.drawable.ic_analytics_app, "CPU", "Cool CPU", "Cool CPU now"),
        TypeCleaner(R.drawable.ic_hide_menu, "Phone Boost", "Block notification", "Block ")
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            ItemCleanerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made by onCreateViewHolder is an ItemViewHolder, so this check only guards
        // the cast.
        if (holder is ItemViewHolder) holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return listAction.size
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView never reuses one
     * row's holder for another row. onCreateViewHolder ignores viewType, so every type inflates
     * the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ItemViewHolder(val binding: ItemCleanerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // The listener keeps the position from bind time, which stays correct because the list
            // never changes.
            binding.btnSelect.setOnClickListener {
                onItemClick.invoke(position)
            }
            // An out-of-range position leaves the views as they were inflated.
            listAction.getOrNull(position)?.let {
                binding.imgItem.setImageResource(it.iconFunction)
                binding.tvTitle.text = it.title
                binding.tvContent.text = it.description
                binding.btnSelect.text = it.action
            }
        }
    }


}
