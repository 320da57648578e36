package com.example.android.filemanager.ui.adapters

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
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
import java.io.File

/**
 * A list of files. A tap opens a file; a long press selects it (and a tap then toggles it while
 * a selection is open). The recent list shows each file's date. changeView(1) shows the rows as
 * grid cells, changeView(0) as list rows.
 */
class FilesAdapter(private val autoDelete: Boolean = false, private val isRecent: Boolean = false, private val isAnalytics: Boolean = false) :
    RecyclerView.Adapter<FilesAdapter.LinearViewHolder>() {
    private var isSelect = false
    private var viewType = 0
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

    fun isSelect() = isSelect

    fun changeView(viewType: Int, isNotify: Boolean = true) {
        this.viewType = viewType
        if (isNotify) notifyDataSetChanged()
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

    fun unSelectedPosition(position: Int) {
        fileAppList.getOrNull(position)?.isSelected = false
        notifyItemChanged(position)
    }

    override fun getItemViewType(position: Int) = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LayoutInflater.from(parent.context).let {
        if (viewType == 0) LinearViewHolder(ItemFileLinearBinding.inflate(it, parent, false))
        else ItemFileGridBinding.inflate(it, parent, false).run {
            LinearViewHolder(root, tvTitle, tvDetail, null, imgSelected, imgThumbnails)
        }
    }

    override fun onBindViewHolder(holder: LinearViewHolder, position: Int) {
        holder.onBind(fileAppList[position], position)
    }

    override fun getItemCount() = fileAppList.size

    /** A row (or a grid cell): the date shows on recent rows; [selected] marks a selected file. */
    inner class LinearViewHolder(
        root: View, private val tvTitle: TextView, private val tvDetail: TextView, private val tvDate: TextView?,
        private val selected: View, private val imgThumbnails: ImageView
    ) : RecyclerView.ViewHolder(root) {
        constructor(binding: ItemFileLinearBinding) :
            this(binding.root, binding.tvTitle, binding.tvDetail, binding.tvDate, binding.cbSelected, binding.imgThumbnails)

        fun onBind(item: FileApp, position: Int) {
            tvTitle.text = item.name
            tvDetail.text = item.size.convertToSize()
            tvDate?.isVisible = isRecent
            tvDate?.text = DateFormat.format("dd/MM/yyyy HH:mm", item.lastModified)
            selected.isVisible = item.isSelected
            (selected as? CompoundButton)?.isChecked = item.isSelected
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
                file.isDirectory -> imgThumbnails.setImageResource(R.drawable.ic_folder)
                item.isVideo() || item.isImage() -> Glide.with(itemView.context).load(file)
                    .error(R.drawable.ic_file_unknow).into(imgThumbnails)
                item.isAudio() -> imgThumbnails.setImageResource(R.drawable.song_default)
                item.isApk() -> imgThumbnails.setImageResource(R.drawable.ic_apk)
                item.isZip() -> imgThumbnails.setImageResource(R.drawable.ic_zip)
                item.isTxt() -> imgThumbnails.setImageResource(R.drawable.ic_txt)
                item.isPptx() -> imgThumbnails.setImageResource(R.drawable.ic_pptx)
                item.isXlsx() -> imgThumbnails.setImageResource(R.drawable.ic_xlsx)
                item.isPdf() -> imgThumbnails.setImageResource(R.drawable.ic_pdf)
                else -> imgThumbnails.setImageResource(R.drawable.ic_file_unknow)
            }
        }

        private fun toggle(item: FileApp, position: Int) {
            item.isSelected = !item.isSelected
            notifyItemChanged(position)
            onClickEvent?.onItemTypeAdapter(this@FilesAdapter)
            onClickEvent?.onSelectItem(item, position)
        }
    }
}
