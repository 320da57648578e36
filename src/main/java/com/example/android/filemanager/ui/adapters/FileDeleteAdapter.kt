/*
 * Shows a list of FileDelete items in a RecyclerView. Each row shows the name, size, date, a
 * selection checkbox and a thumbnail chosen by file kind. setData and removeData both replace the
 * held list and redraw every row. multiSelect sets one selection state across the whole list and
 * then redraws. A tap on a row or on its checkbox passes the item and its bind-time position to
 * the callback. That callback is read when the click happens, so setOnClickEvent can be called
 * before or after the rows are bound.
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
import com.example.android.filemanager.data.model.entity.FileDelete
import com.example.android.filemanager.databinding.ItemFileLinearBinding
import com.example.android.filemanager.extention.convertToDate
import com.example.android.filemanager.extention.convertToSize
import com.example.android.filemanager.extention.getFileCount
import com.example.android.filemanager.extention.isApk
import com.example.android.filemanager.extention.isAudio
import com.example.android.filemanager.extention.isPdf
import com.example.android.filemanager.extention.isPptx
import com.example.android.filemanager.extention.isTxt
import com.example.android.filemanager.extention.isVideo
import com.example.android.filemanager.extention.isXlsx
import com.example.android.filemanager.extention.isZip
import com.example.android.filemanager.extention.setSelectedFileDelete
import java.io.File
import timber.log.Timber

class FileDeleteAdapter : RecyclerView.Adapter<FileDeleteAdapter.ListViewHolder>() {
    private var isSelect = false
    private var onClickEvent: BaseFragment.OnClickFileDeleteEvent? = null
    /**
     * This is the adapter's own copy, so later changes to a list passed in do not reach the rows
     * until setData or removeData is called again.
     */
    private val fileDeleteList = mutableListOf<FileDelete>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(fileDeleteList: List<FileDelete>) {
        Timber.d("load data FileDelete do set")
        // Clearing and then adding replaces the contents wholesale. An empty argument leaves an
        // empty list and no rows.
        this.fileDeleteList.clear()
        this.fileDeleteList.addAll(fileDeleteList)
        // A full redraw is used because the replacement may change any row or the row count.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun multiSelect(isSelect: Boolean) {
        Timber.d("load data do select")
        this.isSelect = isSelect
        // After the extension updates the held items, every row is rebound so each cbSelected
        // shows its item's isSelected.
        fileDeleteList.setSelectedFileDelete(isSelect)
        notifyDataSetChanged()
    }

    fun setOnClickEvent(callback: BaseFragment.OnClickFileDeleteEvent) {
        this.onClickEvent = callback
    }
    /**
     * Does the same as setData: the given list becomes the full contents, so it must hold every
     * item that should remain, not only the changed ones.
     */
    fun removeData(list:List<FileDelete>){
        fileDeleteList.clear()
        fileDeleteList.addAll(list)
        notifyDataSetChanged()
    }

    inner class ListViewHolder(var binding: ItemFileLinearBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(item: FileDelete, position: Int) {
            // This File is used for the directory check, the item count and the thumbnails.
            val file = File(item.currentPath)
            binding.apply {
                // The size text is the default for tvDetail. For a directory, the first when
                // branch replaces it with the item count.
                tvDetail.text = item.size.convertToSize()
                imgPlay.visibility = View.GONE
                tvTitle.text = item.name
                tvDate.text = item.dateModified.convertToDate()
                cbSelected.isChecked = item.isSelected
                root.setOnClickListener {
                    // position is the index captured when this row was bound, not looked up at
                    // click time.
                    onClickEvent?.onClickItem(item, position)
                    // the tick follows the selection that the tap changed
                    cbSelected.isChecked = item.isSelected
                }

                cbSelected.setOnClickListener {
                    // The flag is toggled before the callback, so the callback sees the new
                    // selection state.
                    item.isSelected = !item.isSelected
                    binding.cbSelected.isChecked = item.isSelected
                    onClickEvent?.onClickItem(item, position)
                }
                // a load still running for the row's last file must not land on this one
                Glide.with(itemView.context).clear(imgThumbnails)
                // Branches are tried in order and the first match wins. The directory test checks
                // the real path on disk, so a folder whose name looks like a video still shows the
                // folder icon.
                when {
                    file.isDirectory -> {
                        imgThumbnails.setImageResource(R.drawable.ic_folder)
                        // The item_count string is formatted with the count that getFileCount
                        // returns for the directory.
                        tvDetail.text = binding.root.context.getString(R.string.item_count,file.getFileCount())
                    }

                    item.isVideo() -> {
                        // The video file is handed to Glide as a File. If loading fails,
                        // song_default is shown.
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
                        // Any other type is tried as an image from currentPath. If that fails, the
                        // unknown-file icon is shown.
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
        // attachToParent is false because RecyclerView adds the row view itself.
        val view = ItemFileLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // getOrNull means a position outside the list binds nothing instead of throwing.
        fileDeleteList.getOrNull(position)?.let {
            holder.onBind(it, position)

        }
    }

    /**
     * The row count always equals the size of the held list.
     */
    override fun getItemCount(): Int = fileDeleteList.size


}
