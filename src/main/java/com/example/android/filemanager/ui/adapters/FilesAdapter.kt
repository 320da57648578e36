package com.example.android.filemanager.ui.adapters

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.databinding.ItemFileLinearBinding
import com.example.android.filemanager.extention.convertToFile
import com.example.android.filemanager.extention.convertToSize
import com.example.android.filemanager.extention.isApk
import com.example.android.filemanager.extention.isAudio
import com.example.android.filemanager.extention.isImage
import com.example.android.filemanager.extention.isPdf
import com.example.android.filemanager.extention.isPptx
import com.example.android.filemanager.extention.isTxt
import com.example.android.filemanager.extention.isVideo
import com.example.android.filemanager.extention.isXlsx
import com.example.android.filemanager.extention.isZip
import com.example.android.filemanager.extention.setSelectedFile
import java.io.File

/**
 * A list of files. A tap opens a file; a long press selects it (and a tap then toggles it while
 * a selection is open). The recent list shows each file's date; isAnalytics marks the analytics
 * screen's short lists, which show files as the others do.
 */
class FilesAdapter(isAnalytics: Boolean = false, private val isRecent: Boolean = false) :
    RecyclerView.Adapter<FilesAdapter.LinearViewHolder>() {
    private var isSelect = false
    private val fileAppList: MutableList<FileApp> = ArrayList()
    private var onClickEvent: BaseFragment.OnClickEvent? = null

    fun setOnClickEvent(callback: BaseFragment.OnClickEvent) {
        onClickEvent = callback
    }

    fun setData(fileAppList: MutableList<FileApp>) {
        this.fileAppList.clear()
        this.fileAppList.addAll(fileAppList)
        notifyDataSetChanged()
    }

    /** Opens (true) or closes (false) the selection, applying the flag to every item. */
    fun multiSelect(isSelect: Boolean) {
        this.isSelect = isSelect
        fileAppList.setSelectedFile(isSelect)
        notifyDataSetChanged()
    }

    /** Takes the rows at these positions off the list. */
    fun onDeleteFile(listPosition: List<Int>) {
        listPosition.filter { it in fileAppList.indices }.sortedDescending().forEach {
            fileAppList.removeAt(it)
            notifyItemRemoved(it)
        }
    }

    /** The row at [position] takes the new name, keeping its extension, and leaves the selection. */
    fun onRenameFile(name: String, position: Int) {
        val file = fileAppList.getOrNull(position)?.convertToFile() ?: return
        fileAppList[position].name = if (file.extension.isEmpty()) name else "$name.${file.extension}"
        fileAppList[position].path = File(file.parentFile, fileAppList[position].name).path
        unSelectedPosition(position)
    }

    fun unSelectedPosition(position: Int) {
        fileAppList.getOrNull(position)?.isSelected = false
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LinearViewHolder(
        ItemFileLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: LinearViewHolder, position: Int) {
        holder.onBind(fileAppList[position], position)
    }

    override fun getItemCount() = fileAppList.size

    inner class LinearViewHolder(val binding: ItemFileLinearBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: FileApp, position: Int) {
            binding.tvTitle.text = item.name
            binding.tvDetail.text = item.size.convertToSize()
            binding.tvDate.isVisible = isRecent
            binding.tvDate.text = DateFormat.format("dd/MM/yyyy HH:mm", item.lastModified)
            binding.cbSelected.isVisible = item.isSelected
            binding.cbSelected.isChecked = item.isSelected
            binding.root.setOnClickListener {
                if (fileAppList.any { it.isSelected }) toggle(item, position)
                else onClickEvent?.onClickItem(item, position)
            }
            binding.root.setOnLongClickListener {
                toggle(item, position)
                true
            }
            val file = File(item.path)
            when {
                file.isDirectory -> binding.imgThumbnails.setImageResource(R.drawable.ic_folder)
                item.isVideo() || item.isImage() -> Glide.with(itemView.context).load(file)
                    .error(R.drawable.ic_file_unknow).into(binding.imgThumbnails)
                item.isAudio() -> binding.imgThumbnails.setImageResource(R.drawable.song_default)
                item.isApk() -> binding.imgThumbnails.setImageResource(R.drawable.ic_apk)
                item.isZip() -> binding.imgThumbnails.setImageResource(R.drawable.ic_zip)
                item.isTxt() -> binding.imgThumbnails.setImageResource(R.drawable.ic_txt)
                item.isPptx() -> binding.imgThumbnails.setImageResource(R.drawable.ic_pptx)
                item.isXlsx() -> binding.imgThumbnails.setImageResource(R.drawable.ic_xlsx)
                item.isPdf() -> binding.imgThumbnails.setImageResource(R.drawable.ic_pdf)
                else -> binding.imgThumbnails.setImageResource(R.drawable.ic_file_unknow)
            }
        }

        private fun toggle(item: FileApp, position: Int) {
            item.isSelected = !item.isSelected
            notifyItemChanged(position)
            onClickEvent?.onSelectItem(item, position)
        }
    }
}
