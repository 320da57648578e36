/*
 * Shows FileHide items in a RecyclerView with the same row layout and thumbnail rules as the
 * delete list. setData and removeData replace the held list and redraw every row. multiSelect sets
 * selection across all items. Only the checkbox reports clicks to the callback set by
 * setOnClickEvent. onRenameFile updates one item's name and paths in memory and redraws only that
 * row. It works on the adapter's list, so it must run after the data it refers to has been set.
 */
package com.example.android.filemanager.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileHide
import com.example.android.filemanager.databinding.ItemFileLinearBinding
import com.example.android.filemanager.extention.convertToDate
import com.example.android.filemanager.extention.convertToSize
import com.example.android.filemanager.extention.convertToFile
import com.example.android.filemanager.extention.getFileCount
import com.example.android.filemanager.extention.isApk
import com.example.android.filemanager.extention.isAudio
import com.example.android.filemanager.extention.isPdf
import com.example.android.filemanager.extention.isPptx
import com.example.android.filemanager.extention.isTxt
import com.example.android.filemanager.extention.isVideo
import com.example.android.filemanager.extention.isXlsx
import com.example.android.filemanager.extention.isZip
import com.example.android.filemanager.extention.setSelectedFileHide
import java.io.File
import timber.log.Timber

class FileHideAdapter: RecyclerView.Adapter<FileHideAdapter.ListViewHolder>()  {
    private var isSelect = false
    private var onClickEvent: BaseFragment.OnClickFileHideEvent? = null
    private val fileHideList = mutableListOf<FileHide>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(fileHideList: List<FileHide>) {
        Timber.d("load data FileDelete do set")
        this.fileHideList.clear()
        this.fileHideList.addAll(fileHideList)
        // Every row is redrawn since the new list may differ anywhere.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun multiSelect(isSelect: Boolean) {
        Timber.d("load data do select")
        this.isSelect = isSelect
        // All rows are rebound afterwards so each checkbox matches its item's isSelected after the
        // extension runs.
        fileHideList.setSelectedFileHide(isSelect)
        notifyDataSetChanged()
    }

    fun setOnClickEvent(callback: BaseFragment.OnClickFileHideEvent) {
        this.onClickEvent = callback
    }
    /**
     * The whole list is replaced, not filtered, so the caller passes what should remain.
     */
    fun removeData(list:List<FileHide>){
        fileHideList.clear()
        fileHideList.addAll(list)
        notifyDataSetChanged()
    }
    /**
     * Only the model fields change here; nothing on disk is renamed by this method.
     */
    fun onRenameFile(newName:String, position: Int) {
        // position must be a valid index, since direct indexing throws where onBindViewHolder's
        // getOrNull would not.
        val file = fileHideList[position]
        // The extension is taken after the last dot of the name. It is empty when there is no dot,
        // and then newName is used bare.
        val ex = file.convertToFile().extension
        // Example: currentPath /a/b/photo.jpg with newName pic gives /a/b/pic.jpg, and name
        // becomes pic.jpg.
        val path =
            if (ex.isEmpty()) "${file.convertToFile().parentFile?.path}/${newName}" else
                "${file.convertToFile().parentFile?.path}/${newName}.${ex}"
        file.name = if (ex.isEmpty()) newName else "$newName.$ex"
        file.currentPath = path
        // Only the last segment of originPath is swapped: /x/y/photo.jpg becomes /x/y/pic.jpg.
        // With no slash, the whole old value is kept and /pic.jpg is appended.
        file.originPath = file.originPath.substringBeforeLast("/") +
                if (ex.isEmpty()) "/${newName}" else "/${newName}.${ex}"
        // The renamed item is left unselected, so its row redraws with the checkbox cleared.
        file.isSelected =false
        fileHideList[position] = file
        // Only this row is rebound, so the others keep their current views.
        notifyItemChanged(position)

    }
    inner class ListViewHolder(var binding: ItemFileLinearBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(item: FileHide, position: Int) {
            val file = File(item.currentPath)
            binding.apply {
                tvDetail.text = item.size.convertToSize()
                imgPlay.visibility = View.GONE
                tvTitle.text = item.name
                tvDate.text = item.dateModified.convertToDate()
                cbSelected.isChecked = item.isSelected
                root.setOnClickListener {
                }

                cbSelected.setOnClickListener {
                    // The selection is flipped first, so the callback receives the item already in
                    // its new state.
                    item.isSelected = !item.isSelected
                    binding.cbSelected.isChecked = item.isSelected
                    onClickEvent?.onClickItem(item, position)
                }
                when {
                    // The folder check comes first and tests the real path on disk. The file-kind
                    // tests below run only for non-directories.
                    file.isDirectory -> {
                        imgThumbnails.setImageResource(R.drawable.ic_folder)
                        tvDetail.text = binding.root.context.getString(R.string.item_count,file.getFileCount())
                    }

                    item.isVideo() -> {
                        Glide.with(itemView.context)
                            .load(File(item.currentPath))
                            .error(R.drawable.song_default)
                            .into(imgThumbnails)
                    }
                    item.isAudio() -> {
                        Glide.with(itemView.context)
                            .load("audio:${item.currentPath}")
                            .error(R.drawable.song_default)
                            .into(imgThumbnails)
                    }
                    item.isApk() -> {
                        imgThumbnails.setImageResource(R.drawable.ic_apk)
                    }
                    item.isZip() -> {
                        imgThumbnails.setImageResource(R.drawable.ic_zip)
                    }
                    item.isTxt() -> {
                        imgThumbnails.setImageResource(R.drawable.ic_txt)
                    }
                    item.isPptx() -> {
                        imgThumbnails.setImageResource(R.drawable.ic_pptx)
                    }
                    item.isXlsx() -> {
                        imgThumbnails.setImageResource(R.drawable.ic_xlsx)
                    }
                    item.isPdf() -> {
                        imgThumbnails.setImageResource(R.drawable.ic_pdf)
                    }

                    else -> {
                        // Any unmatched type is tried as an image from currentPath, with
                        // ic_file_unknow shown if loading fails.
                        Glide.with(itemView.context)
                            .load(File(item.currentPath))
                            .error(R.drawable.ic_file_unknow)
                            .into(imgThumbnails)
                    }
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        // The row is inflated without attaching; RecyclerView adds it to the parent itself.
        val view = ItemFileLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // Positions outside the list are skipped rather than throwing.
        fileHideList.getOrNull(position)?.let {
            holder.onBind(it, position)
        }
    }

    override fun getItemCount(): Int = fileHideList.size

}
