/*
 * Feeds a RecyclerView of favorite files and folders from an in-memory list of FileApp entries
 * that the adapter owns and changes in place. Callers either replace the whole list with setData
 * or removeData, or patch single rows after rename, delete and unselect actions. Each of these
 * paths ends with a RecyclerView notify call so the rows redraw. GridViewHolder draws a row's
 * name, selection mark and thumbnail, and forwards taps to the OnClickEvent set on the adapter,
 * which may be absent.
 */
package com.example.android.filemanager.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.databinding.ItemFileFavoriteBinding
import com.example.android.filemanager.extention.convertToFile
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
import timber.log.Timber
import java.io.File

class FilesFavoriteAdapter : RecyclerView.Adapter<FilesFavoriteAdapter.GridViewHolder>() {
    private var isSelect = false
    /**
     * The only data source for the rows. It is created empty in init, so it is never null, and
     * each change to it below is followed by a notify call.
     */
    private val fileAppList: MutableList<FileApp>
    /**
     * Optional listener; while it is null, taps do nothing, and selection toggles only change the
     * row locally.
     */
    private var onClickEvent: BaseFragment.OnClickEvent? = null
    fun setOnClickEvent(callback: BaseFragment.OnClickEvent) {
        onClickEvent = callback
    }

    /**
     * Copies the given entries rather than keeping the caller's list, so later changes to that
     * list do not reach the adapter without another call.
     */
    fun setData(fileAppList: List<FileApp>) {
        Timber.d("load data FileFavorite do set")
        this.fileAppList.clear()
        this.fileAppList.addAll(fileAppList)
        notifyDataSetChanged()
    }

    fun multiSelect(isSelect: Boolean) {
        Timber.d("load data do select")
        this.isSelect = isSelect
        // The flag goes to setSelectedFile on every held entry, and the full refresh then redraws
        // each row's selection mark from the entries' isSelected values.
        fileAppList.setSelectedFile(isSelect)
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list the same way setData does; the caller supplies the entries that
     * remain.
     */
    fun removeData(list: List<FileApp>) {
        fileAppList.clear()
        fileAppList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Changes only the in-memory entry, keeping the old extension and parent folder. For example,
     * name "report" on ".../docs/a.pdf" gives "report.pdf" with path ".../docs/report.pdf"; a name
     * with no extension, such as a folder's, takes no dot.
     */
    fun onRenameFile(name: String, position: Int) {
        val app: FileApp = fileAppList.get(position)
        val file: File = app.convertToFile()
        app.name = if (file.extension.isEmpty()) name else "$name.${file.extension}"
        app.path = file.parentFile?.absolutePath + "/" + app.name
        app.isSelected = false
        fileAppList[position] = app
        notifyItemChanged(position)
    }

    /** The rows at these positions go, the last first, so that each index still names its row. */
    fun onDeleteFile(listPosition: List<Int>) {
        for (position in listPosition.sortedDescending()) {
            // Once earlier removals have emptied the list, the remaining positions only trigger a
            // full refresh, so removeAt is not called on an empty list.
            if (fileAppList.isEmpty()) {
                fileAppList.addAll(ArrayList())
                notifyDataSetChanged()
            } else {
                fileAppList.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    /**
     * Unlike onRenameFile, only the display name changes; the path and extension stay as they are,
     * and the selection is cleared.
     */
    fun onRenameFavourite(name: String, position: Int) {
        val app: FileApp = fileAppList.get(position)
        app.name = name
        app.isSelected = false
        fileAppList[position] = app
        notifyItemChanged(position)
    }

    /**
     * Clears one row's mark and redraws just that row, leaving the rest of the selection intact.
     */
    fun unSelectedPosition(position: Int) {
        fileAppList[position].isSelected = false
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        return GridViewHolder(
            ItemFileFavoriteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        // getOrNull leaves the holder untouched when the position is past the end of the list.
        val item: FileApp? = fileAppList.getOrNull(position)
        if (item != null) {
            holder.onBind(item, position)
        }
    }

    override fun getItemCount(): Int {
        return fileAppList.size
    }

    init {
        fileAppList = ArrayList()
    }

    inner class GridViewHolder(var binding: ItemFileFavoriteBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * Draws one row and wires its listeners; position is the value at bind time, and it is
         * what both callbacks report.
         */
        fun onBind(item: FileApp, position: Int) {
            val file = File(item.path)
            binding.tvTitle.setText(item.name)
            binding.imgSelected.setImageResource(
                if (item.isSelected) R.drawable.ic_file_selected
                else R.drawable.ic_file_unselected
            )
            binding.root.setOnClickListener(View.OnClickListener {
                if (onClickEvent != null) {
                    onClickEvent?.onClickItem(item, position)
                }
            })
            binding.imgSelected.setOnClickListener(View.OnClickListener {
                // The toggle edits the bound entry itself and swaps the icon directly, so the list
                // matches the screen without a notify call; the listener then learns of the new
                // state.
                item.isSelected = !item.isSelected
                binding.imgSelected.setImageResource(
                    if (item.isSelected) R.drawable.ic_file_selected
                    else R.drawable.ic_file_unselected
                )
                if (onClickEvent != null) {
                    onClickEvent?.onSelectItem(item, position)
                }
            })
            // Only the first matching branch sets the thumbnail. The directory test, made on disk
            // through File, runs before the type tests on the item, and images are checked last.
            if (file.isDirectory) {
                binding.imgThumbnails.setImageResource(R.drawable.ic_folder)
            } else if (item.isVideo()) {
                Glide.with(itemView.context).load(File(item.path)).error(R.drawable.song_default)
                    .into(binding.imgThumbnails)
            } else if (item.isAudio()) {
                // Audio loads a string model, the path with an "audio:" prefix, rather than a
                // File; if that load fails, song_default is shown, as for video.
                Glide.with(itemView.context).load("audio:" + item.path).error(R.drawable.song_default)
                    .into(binding.imgThumbnails)
            } else if (item.isApk()) {
                binding.imgThumbnails.setImageResource(R.drawable.ic_apk)
            } else if (item.isZip()) {
                binding.imgThumbnails.setImageResource(R.drawable.ic_zip)
            } else if (item.isTxt()) {
                binding.imgThumbnails.setImageResource(R.drawable.ic_txt)
            } else if (item.isPptx()) {
                binding.imgThumbnails.setImageResource(R.drawable.ic_pptx)
            } else if (item.isXlsx()) {
                binding.imgThumbnails.setImageResource(R.drawable.ic_xlsx)
            } else if (item.isPdf()) {
                binding.imgThumbnails.setImageResource(R.drawable.ic_pdf)
            } else if (item.isImage()) {
                Glide.with(itemView.context).load(File(item.path)).error(R.drawable.ic_file_unknow)
                    .into(binding.imgThumbnails)
            } else {
                binding.imgThumbnails.setImageResource(R.drawable.ic_file_unknow)
            }
        }

    }
}
