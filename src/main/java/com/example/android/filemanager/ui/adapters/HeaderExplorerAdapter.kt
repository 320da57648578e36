/*
 * Shows a breadcrumb row of folder names, with a fixed Home entry first and then the given folders
 * in order. setData rebuilds the whole list. Each bound row forwards a tap, with its entry and
 * position, to onClickEvent if one is set, and only the last row hides its next arrow.
 */
package com.example.android.filemanager.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.databinding.ItemHeaderExplorerBinding
import timber.log.Timber

class HeaderExplorerAdapter : RecyclerView.Adapter<HeaderExplorerAdapter.ViewHolder>() {
    // listener
    var onClickEvent: ((FileApp, Int) -> Unit)? = null
    private val listFileApp: MutableList<FileApp>
    fun setData(data: ArrayList<FileApp>) {
        Timber.d("load data Header do set $data")
        listFileApp.clear()
        // The list is rebuilt from scratch with Home at index 0. If two folders are passed in,
        // there are three rows, and folder i sits at position i + 1.
        listFileApp.add(FileApp(name = "Home"))
        listFileApp.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHeaderExplorerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        listFileApp.getOrNull(position)?.also { fileApp ->
            holder.binding.tvFolderName.setText(fileApp.name)
            // The lambda reads onClickEvent at tap time, so a listener set after binding still
            // gets the event; position 0 means Home.
            holder.binding.root.setOnClickListener { onClickEvent?.invoke(fileApp, position) }
            // With three rows, only position 2 hides the arrow; a lone Home row has size 1, so it
            // shows no arrow.
            holder.binding.imgNext.visibility = if (position == listFileApp.size - 1) View.GONE else View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return listFileApp.size
    }

    init {
        listFileApp = ArrayList()
    }

    class ViewHolder(var binding: ItemHeaderExplorerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
