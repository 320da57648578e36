/*
 * Shows installed apps in file-style rows with name, size and the system icon. Selection state
 * lives in each AppInstalled item's isSelected rather than in the adapter, and changes are
 * reported through BaseFragment.OnClickAppEvent. Selection mode has no separate flag: it holds
 * while at least one item is selected.
 */
package com.example.android.filemanager.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.AppInstalled
import com.example.android.filemanager.databinding.ItemFileLinearBinding
import com.example.android.filemanager.extention.convertToSize

/** The installed apps: a tap opens one, a long press selects it (a tap then toggles it). */
class AppInstalledAdapter : RecyclerView.Adapter<AppInstalledAdapter.AppViewHolder>() {
    private val appList: MutableList<AppInstalled> = ArrayList()
    private var onClickEvent: BaseFragment.OnClickAppEvent? = null

    fun setOnClickEvent(callback: BaseFragment.OnClickAppEvent) {
        onClickEvent = callback
    }

    fun setData(appList: List<AppInstalled>) {
        // Only the list is copied. The items are shared, so isSelected changes made here show in
        // the caller's objects.
        val list = appList.toList()
        this.appList.clear()
        this.appList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AppViewHolder(
        ItemFileLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        holder.onBind(appList[position], position)
    }

    override fun getItemCount() = appList.size

    inner class AppViewHolder(val binding: ItemFileLinearBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: AppInstalled, position: Int) {
            binding.tvTitle.text = item.name
            binding.tvDetail.text = item.size.convertToSize()
            binding.tvDate.isVisible = false
            // The checkbox appears only on selected rows.
            binding.cbSelected.isVisible = item.isSelected
            binding.cbSelected.isChecked = item.isSelected
            // getApplicationIcon throws NameNotFoundException for a package that is no longer
            // installed, and the generic apk icon is shown instead.
            try {
                binding.imgThumbnails.setImageDrawable(itemView.context.packageManager.getApplicationIcon(item.packageName))
            } catch (e: Exception) {
                binding.imgThumbnails.setImageResource(R.drawable.ic_apk)
            }
            binding.root.setOnClickListener {
                // Any selected app puts the list in selection mode. For example, with one app
                // long-pressed, a tap on another app selects it instead of opening it. The whole
                // list is scanned on every tap.
                if (appList.any { it.isSelected }) toggle(item, position)
                else onClickEvent?.onClickItem(item, position)
            }
            binding.root.setOnLongClickListener {
                toggle(item, position)
                true
            }
        }

        /**
         * Flips the item's own flag and redraws its row so the checkbox follows, then reports the
         * item to onSelectItem.
         */
        private fun toggle(item: AppInstalled, position: Int) {
            item.isSelected = !item.isSelected
            notifyItemChanged(position)
            onClickEvent?.onSelectItem(item, position)
        }
    }
}
