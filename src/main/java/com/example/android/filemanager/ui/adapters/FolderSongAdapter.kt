package com.example.android.filemanager.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.Folder
import com.example.android.filemanager.databinding.ItemFolderGridBinding
import com.example.android.filemanager.databinding.ItemFolderLinearBinding
import com.example.android.filemanager.extention.isAudio
import java.io.File

/**
 * A list of albums (folders of media files), as a list or a grid. A tap opens an album; a long
 * press selects it (and a tap then toggles it while a selection is open).
 */
class FolderSongAdapter : RecyclerView.Adapter<FolderSongAdapter.FolderViewHolder>() {
    private var isSelect = false
    private var viewType = 0
    private val folderList: MutableList<Folder> = ArrayList()
    private val selected = mutableSetOf<String>()
    private var onClickEvent: BaseFragment.OnClickFolderEvent? = null

    fun setOnClickEvent(callback: BaseFragment.OnClickFolderEvent) {
        onClickEvent = callback
    }

    fun setData(folderList: List<Folder>) {
        val list = folderList.toList()
        this.folderList.clear()
        this.folderList.addAll(list)
        selected.retainAll(list.map { it.path }.toSet())
        notifyDataSetChanged()
    }

    fun onDeleteFolder(position: Int) {
        if (position !in folderList.indices) return
        selected.remove(folderList.removeAt(position).path)
        notifyItemRemoved(position)
    }

    /** Opens (true) or closes (false) the selection, applying it to every album. */
    fun multiSelect(isSelect: Boolean) {
        this.isSelect = isSelect
        selected.clear()
        if (isSelect) selected.addAll(folderList.map { it.path })
        notifyDataSetChanged()
    }

    fun isSelect() = isSelect || selected.isNotEmpty()

    /** 0: list rows, 1: grid cells. */
    fun changeView(viewType: Int) {
        this.viewType = viewType
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) ItemFolderGridBinding.inflate(inflater, parent, false).run { FolderViewHolder(this, imgThumbnails, imgSelected, tvTitle, tvDetail) }
        else ItemFolderLinearBinding.inflate(inflater, parent, false).run { FolderViewHolder(this, imgThumbnails, imgSelected, tvTitle, tvDetail) }
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        holder.onBind(folderList[position], position)
    }

    override fun getItemCount() = folderList.size

    inner class FolderViewHolder(
        binding: ViewBinding, private val imgThumbnails: ImageView, private val imgSelected: ImageView,
        private val tvTitle: TextView, private val tvDetail: TextView
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: Folder, position: Int) {
            tvTitle.text = item.name
            tvDetail.text = itemView.context.getString(R.string.item_count, item.listFile.size)
            imgSelected.isVisible = item.path in selected
            val first = item.firstFilePath
            if (first == null) imgThumbnails.setImageResource(R.drawable.ic_folder)
            else if (FileApp(path = first).isAudio()) imgThumbnails.setImageResource(R.drawable.song_default)
            else Glide.with(itemView.context).load(File(first)).error(R.drawable.ic_folder).into(imgThumbnails)
            itemView.setOnClickListener {
                if (selected.isNotEmpty()) toggle(item, position)
                else onClickEvent?.onClickItem(item, position)
            }
            itemView.setOnLongClickListener {
                toggle(item, position)
                true
            }
        }

        private fun toggle(item: Folder, position: Int) {
            if (!selected.remove(item.path)) selected.add(item.path)
            notifyItemChanged(position)
            onClickEvent?.onSelectItem(item, position)
        }
    }
}
