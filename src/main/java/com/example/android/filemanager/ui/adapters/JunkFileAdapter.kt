/*
 * Lists the files of one JunkType and lets each file be ticked on its own. setJunkType fills the
 * list and keeps the type. Ticking a row flips isSelected on that file, rebinds the row, and hands
 * the type and file to onItemSelect so a parent can react.
 */
package com.example.android.filemanager.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.JunkType
import com.example.android.filemanager.databinding.ItemFileJunkBinding
import com.example.android.filemanager.extention.convertToSize
import com.example.android.filemanager.extention.isApk
import com.example.android.filemanager.extention.isPackageFolder

class JunkFileAdapter : RecyclerView.Adapter<JunkFileAdapter.JunkViewHolder>() {

    class JunkViewHolder(val binding: ItemFileJunkBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the same FileApp objects as junkType.listFile, not copies, so a tick flipped here is
     * also seen through the type.
     */
    private val junks : MutableList<FileApp> = mutableListOf()
    private var junkType : JunkType? = null
    var onItemSelect : ((JunkType,FileApp) -> Unit)? = null

    /**
     * Replaces the whole list on each call and redraws every row; the previous type is forgotten.
     */
    fun setJunkType(junkType: JunkType) {
        this.junkType = junkType
        this.junks.clear()
        this.junks.addAll(junkType.listFile)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JunkViewHolder {
        return JunkViewHolder(ItemFileJunkBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return junks.size
    }

    override fun onBindViewHolder(holder: JunkViewHolder, position: Int) {
        // A position outside junks binds nothing and leaves the row as it was.
        junks.getOrNull(position)?.let {
            // APK files get the fixed APK icon. Package folders load a string model made of "apk:"
            // and the path, with the folder icon on error. Anything else gets the folder icon.
            if (it.isApk()){
                Glide.with(holder.itemView.context).load(R.drawable.ic_apk)
                    .error(R.drawable.ic_folder)
                    .into(holder.binding.imgThumbnails)
            }else if (it.isPackageFolder()){
                Glide.with(holder.itemView.context).load("apk:${it.path}")
                    .error(R.drawable.ic_folder)
                    .into(holder.binding.imgThumbnails)
            }else{
                Glide.with(holder.itemView.context).load(R.drawable.ic_folder)
                    .into(holder.binding.imgThumbnails)
            }
            holder.binding.tvTitle.text = it.name
            holder.binding.tvSize.text = it.size.convertToSize()
            Glide.with(holder.itemView.context).load(if (it.isSelected) R.drawable.ic_selected_green else R.drawable.ic_file_unselected)
                .into(holder.binding.imgSelected)
            holder.binding.imgSelected.setOnClickListener { _ ->
                it.isSelected = !it.isSelected
                notifyItemChanged(position)
                // Runs only once setJunkType has stored a type; the tick still flips when no
                // listener is set.
                junkType?.let { type -> onItemSelect?.invoke(type,it) }
            }
        }
    }
}
