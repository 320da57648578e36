package com.example.android.filemanager.ui.adapters

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.databinding.ItemFileGridBinding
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
import com.example.android.filemanager.utils.Constants
import java.io.File

/**
 * A list of files. A tap opens a file; a long press selects it (and a tap then toggles it while
 * a selection is open). The recent list shows each file's date.
 */
class FilesAdapter(private val autoDelete: Boolean = false, private val isRecent: Boolean = false, private val isAnalytics: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var isSelect = false
    private var viewType = Constants.LIST_ITEM
    private val fileAppList: MutableList<FileApp> = ArrayList()
    private var onClickEvent: BaseFragment.OnClickEvent? = null

    fun setOnClickEvent(callback: BaseFragment.OnClickEvent) {
        onClickEvent = callback
    }

    fun setData(fileAppList: List<FileApp>) {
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

    /** Takes these files' rows off the list. */
    fun onDeleteFiles(files: List<FileApp>) {
        fileAppList.removeAll(files)
        notifyDataSetChanged()
    }

    /** The row at [position] takes the new name, keeping its extension, and leaves the selection. */
    fun onRenameFile(name: String, position: Int) {
        val file = fileAppList.getOrNull(position)?.convertToFile() ?: return
        fileAppList[position].name = if (file.extension.isEmpty()) name else "$name.${file.extension}"
        fileAppList[position].path = File(file.parentFile, fileAppList[position].name).path
        unSelectedPosition(position)
    }

    /** Shows the files as rows (Constants.LIST_ITEM) or as grid cells (GRID_ITEM). */
    fun changeView(type: Int, isNotify: Boolean = true) {
        viewType = type
        if (isNotify) notifyDataSetChanged()
    }

    fun isSelect() = isSelect

    fun unSelectedPosition(position: Int) {
        fileAppList.getOrNull(position)?.isSelected = false
        notifyItemChanged(position)
    }

    override fun getItemViewType(position: Int) = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == Constants.GRID_ITEM) GridViewHolder(ItemFileGridBinding.inflate(inflater, parent, false))
        else LinearViewHolder(ItemFileLinearBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GridViewHolder) holder.onBind(fileAppList[position], position)
        else (holder as LinearViewHolder).onBind(fileAppList[position], position)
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
            bindCommon(itemView, binding.imgThumbnails, item, position)
        }
    }

    inner class GridViewHolder(val binding: ItemFileGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: FileApp, position: Int) {
            binding.tvTitle.text = item.name
            binding.tvDetail.text = item.size.convertToSize()
            binding.imgSelected.isVisible = item.isSelected
            binding.imgSelected.setImageResource(R.drawable.ic_file_selected)
            bindCommon(itemView, binding.imgThumbnails, item, position)
        }
    }

    /** The clicks and the thumbnail that rows and grid cells share. */
    private fun bindCommon(itemView: View, thumbnail: ImageView, item: FileApp, position: Int) {
        itemView.setOnClickListener {
            if (fileAppList.any { it.isSelected }) toggle(item, position)
            else onClickEvent?.onClickItem(item, position)
        }
        itemView.setOnLongClickListener {
            toggle(item, position)
            true
        }
        val file = File(item.path)
        when {
            file.isDirectory -> thumbnail.setImageResource(R.drawable.ic_folder)
            item.isVideo() || item.isImage() -> Glide.with(itemView.context).load(file)
                .error(R.drawable.ic_file_unknow).into(thumbnail)
            item.isAudio() -> thumbnail.setImageResource(R.drawable.song_default)
            item.isApk() -> thumbnail.setImageResource(R.drawable.ic_apk)
            item.isZip() -> thumbnail.setImageResource(R.drawable.ic_zip)
            item.isTxt() -> thumbnail.setImageResource(R.drawable.ic_txt)
            item.isPptx() -> thumbnail.setImageResource(R.drawable.ic_pptx)
            item.isXlsx() -> thumbnail.setImageResource(R.drawable.ic_xlsx)
            item.isPdf() -> thumbnail.setImageResource(R.drawable.ic_pdf)
            else -> thumbnail.setImageResource(R.drawable.ic_file_unknow)
        }
    }

    private fun toggle(item: FileApp, position: Int) {
        item.isSelected = !item.isSelected
        notifyItemChanged(position)
        onClickEvent?.onItemTypeAdapter(this)
        onClickEvent?.onSelectItem(item, position)
    }
}
