/*
 * Shows junk categories. Each row has an icon, a name, the total file size, a group tick and a
 * collapsible nested list of its files. Each holder keeps one JunkFileAdapter and gives it the
 * row's JunkType on every bind. Ticks flow both ways: the group tick writes isSelected on every
 * file, and a file tick in the nested list rebinds the group row so its tick is worked out again.
 * Both paths then call onItemSelected with no arguments, so the listener has to read the state
 * from the JunkType objects.
 */
package com.example.android.filemanager.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.entity.JunkType
import com.example.android.filemanager.databinding.ItemJunkTypeBinding
import com.example.android.filemanager.extention.convertToSize

class JunkTypeAdapter : RecyclerView.Adapter<JunkTypeAdapter.JunkViewHolder>() {

    class JunkViewHolder(var binding: ItemJunkTypeBinding)
        : RecyclerView.ViewHolder(binding.root){
        /**
         * Created once per holder and reused when the holder shows another category; setJunkType
         * replaces its content.
         */
        var adapter: JunkFileAdapter = JunkFileAdapter()
    }

    private var junkTypes : List<JunkType> = listOf()

    var onItemSelected : (() -> Unit)? = null

    fun setJunkTypes(junkTypes: List<JunkType>){
        this.junkTypes = junkTypes
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JunkViewHolder {
        return JunkViewHolder( ItemJunkTypeBinding.inflate(
            LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return junkTypes.size
    }

    override fun onBindViewHolder(holder: JunkViewHolder, position: Int) {
        junkTypes.getOrNull(position)?.let {
            // A category with files counts as ticked only when every file is ticked; e.g. 3 files
            // with 2 ticked gives 2 != 3, so it shows unticked. An empty category falls back to
            // its stored slected flag.
            val isSelected = if (it.listFile.isNotEmpty()) it.listFile.filter { app -> app.isSelected }.size == it.listFile.size else it.slected
            Glide.with(holder.itemView.context).load(it.icon)
                .into(holder.binding.imgThumbnails)
            holder.binding.tvTitle.text = it.typeName
            // Adds up every file's size, ticked or not, so an empty category shows convertToSize
            // of 0.
            var size = 0L
            it.listFile.forEach { f->
                size += f.size
            }
            holder.binding.tvSize.text = size.convertToSize()
            // The arrow follows isCanShowMore while the nested list follows isShowMore, so the
            // arrow can show while the list stays hidden.
            holder.binding.imgMore.isVisible = it.isCanShowMore
            holder.binding.recyclerView.isVisible = it.isShowMore
            holder.binding.recyclerView.layoutManager =
                LinearLayoutManager(holder.itemView.context)
            holder.binding.recyclerView.adapter = holder.adapter
            holder.adapter.setJunkType(it)
            // Replaced on each bind so the callback rebinds the row at this position; the type and
            // file it receives are ignored.
            holder.adapter.onItemSelect = { _, _ ->
                onItemSelected?.invoke()
                notifyItemChanged(position)
            }
            Glide.with(holder.itemView.context).load(if (isSelected) R.drawable.ic_selected_green else R.drawable.ic_file_unselected)
                .into(holder.binding.imgSelected)
            Glide.with(holder.itemView.context).load(if (it.isShowMore) R.drawable.ic_arrow_dowm else R.drawable.ic_next_small)
                .into(holder.binding.imgMore)
            holder.binding.imgMore.setOnClickListener { _ ->
                if (it.listFile.isNotEmpty()){
                    it.isShowMore = !it.isShowMore
                    notifyItemChanged(position)
                }
            }
            // The tick shown is turned over and copied to every file, so the all-files check in the
            // binding above agrees with slected.
            holder.binding.imgSelected.setOnClickListener { _ ->
                it.slected = !isSelected
                it.listFile.forEach { f ->
                    f.isSelected = it.slected
                }
                // Rebinding the row also gives the nested adapter its files again, so the file
                // ticks show the new state.
                onItemSelected?.invoke()
                notifyItemChanged(position)
            }
        }
    }
}
