/*
 * Previews up to five recent files per date group in a nested FilesAdapter. Every bind labels the
 * date (today, yesterday or the stored text) and passes the click callback to the nested adapter.
 * It then sets the nested layout and data, and shows a show-more link when files were cut off.
 * That link hands the group's date, its full file list and a layout tag to onShowMore, leaving the
 * full view to the caller. setOnClickEvent and changeView only store values that take effect on
 * the next bind, which setData triggers for every row.
 */
package com.example.android.filemanager.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.Recent
import com.example.android.filemanager.databinding.ItemRecentBinding
import com.example.android.filemanager.databinding.ItemRecentGridBinding
import com.example.android.filemanager.extention.convertToDate
import com.example.android.filemanager.utils.Constants
import timber.log.Timber

/**
 * Shows Recent groups as a list or a grid of files. All rows share one layout chosen by displayType:
 * 0 is the list, any other value is the grid.
 */
class RecentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(var binding: ItemRecentBinding)
        : RecyclerView.ViewHolder(binding.root){
        /**
         * Each holder owns its own nested adapter, reused when the holder is bound to another
         * group.
         */
        var adapter = FilesAdapter(autoDelete = true)
    }

    inner class GridViewHolder(var binding: ItemRecentGridBinding)
        : RecyclerView.ViewHolder(binding.root){
        var adapter = FilesAdapter(autoDelete = true)
    }

    private val data = arrayListOf<Recent>()
    /**
     * Kept so each bind can pass it on to the nested adapter; until it is set, nothing is passed.
     */
    private var onClickEvent: BaseFragment.OnClickEvent? = null
    fun setOnClickEvent(callback: BaseFragment.OnClickEvent){
        onClickEvent = callback
    }
    /**
     * Receives the group's date text, the full file list, and 0 when sent from the list layout or
     * 1 when sent from the grid.
     */
    var onShowMore : ((String,List<FileApp>,Int) -> Unit)? = null

    fun setData(data: List<Recent>) {
        Timber.d("load data Recent do set" )
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Only stores the value and notifies nothing, so existing rows keep their layout until they
     * are bound again, for example after setData.
     */
    fun changeView(displayType : Int){
        this.displayType = displayType
    }

    /**
     * Starts at 0, so rows use the list layout until changeView stores another value.
     */
    private var displayType = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            0 -> ViewHolder(ItemRecentBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            else -> GridViewHolder(ItemRecentGridBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        data.getOrNull(position)?.let { item ->
            when(holder){
                is ViewHolder -> {
                    // Set on every bind, so a callback given after the first bind still reaches
                    // rows bound later.
                    onClickEvent?.let {
                        holder.adapter.setOnClickEvent(it)
                    }
                    data.getOrNull(position)?.let { item ->
                        holder.binding.tvDate.text = when(item.date){
                            convertToDate(System.currentTimeMillis()) -> {
                                holder.binding.root.context.getString(R.string.today)
                            }

                            convertToDate(System.currentTimeMillis() - 86400000) -> {
                                holder.binding.root.context.getString(R.string.yesterday)
                            }

                            else -> {
                                item.date
                            }
                        }
                        // A new layout manager and the holder's nested adapter are attached on
                        // each bind, so a recycled holder shows this group's files.
                        holder.binding.recycler.layoutManager =
                            LinearLayoutManager(holder.binding.root.context)
                        holder.adapter.changeView(Constants.LIST_ITEM,false)
                        holder.binding.recycler.adapter = holder.adapter
                        val list = item.listFile.toMutableList()
                        // More than five files shows the first five and the link; e.g. 8 files
                        // shows 5, and onShowMore later gets all 8. Five or fewer shows them all
                        // and hides the link. subList is taken from a fresh copy, so it is not
                        // backed by item.listFile.
                        if (list.size > 5){
                            holder.adapter.setData(item.listFile.toMutableList().subList(0,5))
                            holder.binding.tvShowMore.visibility = View.VISIBLE
                        }else{
                            holder.adapter.setData(list)
                            holder.binding.tvShowMore.visibility = View.GONE
                        }
                        holder.binding.tvShowMore.setOnClickListener {
                            // Passes the full copy, not the five-file preview.
                            onShowMore?.invoke(item.date,list,0)
                        }
                    }
                }

                is GridViewHolder -> {
                    onClickEvent?.let {
                        holder.adapter.setOnClickEvent(it)
                    }
                    data.getOrNull(position)?.let { item ->
                        holder.binding.tvDate.text = when(item.date){
                            convertToDate(System.currentTimeMillis()) -> {
                                holder.binding.root.context.getString(R.string.today)
                            }

                            convertToDate(System.currentTimeMillis() - 86400000) -> {
                                holder.binding.root.context.getString(R.string.yesterday)
                            }

                            else -> {
                                item.date
                            }
                        }
                        // Three columns: position 0 and every multiple of 10 span all three, so 0,
                        // 10 and 20 are full width, and the positions between them fill rows of
                        // three.
                        val layoutManager = GridLayoutManager(holder.itemView.context, 3)
                        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return if (position == 0 || position % 10 == 0) 3 else 1
                            }
                        }
                        holder.adapter.changeView(Constants.GRID_ITEM,false)
                        holder.binding.recycler.layoutManager = layoutManager
                        holder.binding.recycler.adapter = holder.adapter
                        val list = item.listFile.toMutableList()
                        if (list.size > 5){
                            // Same five-file cap as in the list layout.
                            holder.adapter.setData(item.listFile.toMutableList().subList(0,5))
                            holder.binding.tvShowMore.visibility = View.VISIBLE
                        }else{
                            holder.adapter.setData(list)
                            holder.binding.tvShowMore.visibility = View.GONE
                        }

                        holder.binding.tvShowMore.setOnClickListener {
                            // Tag 1 tells the receiver this came from the grid layout.
                            onShowMore?.invoke(item.date,list,1)
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Every position gets the same type, so a new displayType switches all rows together once they
     * are bound again.
     */
    override fun getItemViewType(position: Int): Int {
        return displayType
    }
}
