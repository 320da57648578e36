/*
 * Renders Dropbox Metadata in two kinds of row. FileMetadata gets a file row with size, server
 * time and an optional thumbnail, and anything else gets a folder row. The adapter keeps a single
 * selected file and redraws rows when it changes. The three constructor callbacks report folder
 * taps, selection changes with the new state, and thumbnail requests; the caller does the
 * thumbnail loading.
 */
package com.example.android.filemanager.ui.adapters

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.Metadata
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseViewHolder
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.databinding.ItemFileLinearBinding
import com.example.android.filemanager.databinding.ItemFolderLinearBinding
import com.example.android.filemanager.extention.convertToSize
import com.example.android.filemanager.extention.isImage

/**
 * The entries of a Dropbox folder. A tap on a folder opens it; a tap on a file selects it, one
 * file at a time, and a second tap clears it. Images show their thumbnails.
 */
class DropboxFilesAdapter(
    private val itemOnClick: (Metadata) -> Any?,
    private val itemOnSelect: (Metadata, Boolean) -> Any?,
    private val loadThumbnail: (FileMetadata, ImageView) -> Any?
) : androidx.recyclerview.widget.RecyclerView.Adapter<BaseViewHolder<Metadata>>() {
    private val files: MutableList<Metadata> = ArrayList()
    private var selected: Metadata? = null

    fun setFiles(files: List<Metadata>?) {
        this.files.clear()
        files?.let { this.files.addAll(it) }
        // A new listing clears the selection without calling itemOnSelect.
        selected = null
        notifyDataSetChanged()
    }

    override fun getItemCount() = files.size

    /**
     * Anything that is not FileMetadata, such as FolderMetadata or DeletedMetadata, gets the
     * folder row.
     */
    override fun getItemViewType(position: Int) = if (files[position] is FileMetadata) FILE else FOLDER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Metadata> {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == FILE) FileViewHolder(ItemFileLinearBinding.inflate(inflater, parent, false))
        else FolderViewHolder(ItemFolderLinearBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Metadata>, position: Int) = holder.bind(files[position])

    inner class FolderViewHolder(val binding: ItemFolderLinearBinding) : BaseViewHolder<Metadata>(binding.root) {
        override fun bind(item: Metadata) {
            binding.tvTitle.text = item.name
            binding.imgThumbnails.setImageResource(R.drawable.ic_folder)
            binding.imgSelected.isVisible = false
            binding.root.setOnClickListener { itemOnClick(item) }
        }
    }

    inner class FileViewHolder(val binding: ItemFileLinearBinding) : BaseViewHolder<Metadata>(binding.root) {
        override fun bind(item: Metadata) {
            // The cast holds because getItemViewType sends only FileMetadata to this holder type.
            val file = item as FileMetadata
            binding.tvTitle.text = file.name
            binding.tvDetail.text = file.size.convertToSize()
            // The server-side modification time, formatted in the device's time zone.
            binding.tvDate.text = DateFormat.format("dd/MM/yyyy HH:mm", file.serverModified)
            binding.cbSelected.isVisible = file == selected
            binding.cbSelected.isChecked = file == selected
            // The placeholder is set first so a recycled row never keeps another file's thumbnail.
            // For images, loadThumbnail then replaces it.
            binding.imgThumbnails.setImageResource(R.drawable.ic_file_unknow)
            // Image detection goes by the file name alone, through a FileApp built only to call
            // isImage.
            if (FileApp(name = file.name, path = file.name).isImage()) loadThumbnail(file, binding.imgThumbnails)
            binding.root.setOnClickListener {
                // previous is the row of the old selection, or -1 when there is none. Switching
                // from row 2 to row 5 redraws both rows and sends (file, true), and a second tap
                // on row 5 clears the selection and sends (file, false).
                val previous = files.indexOf(selected)
                selected = if (file == selected) null else file
                if (previous >= 0) notifyItemChanged(previous)
                notifyItemChanged(bindingAdapterPosition)
                itemOnSelect(file, file == selected)
            }
        }
    }

    companion object {
        private const val FOLDER = 0
        private const val FILE = 1
    }
}
