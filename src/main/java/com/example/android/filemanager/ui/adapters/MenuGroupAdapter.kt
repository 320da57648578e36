package com.example.android.filemanager.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.entity.MenuChild
import com.example.android.filemanager.data.model.entity.MenuGroup
import com.example.android.filemanager.databinding.ItemMenuChildBinding
import com.example.android.filemanager.databinding.ItemRcvMenuParentBinding

/**
 * The side drawer's menu. A group with children (Hidden file, Setting, Others) expands and
 * collapses on tap and lists dataChildHidden, dataChildSetting or dataChildOther; any other group, and
 * any child without a switch, calls openMenu with its name. The switch of a Setting child calls
 * onSwitch, the one of a Hidden file child calls onSwitchHidden.
 */
class MenuGroupAdapter(
    private val openMenu: (String) -> Unit,
    private val onSwitch: (Boolean) -> Unit,
    private val onSwitchHidden: (Boolean) -> Unit = {}
) : RecyclerView.Adapter<MenuGroupAdapter.GroupViewHolder>() {

    class GroupViewHolder(val binding: ItemRcvMenuParentBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var dataGroup: List<MenuGroup> = listOf()
    private var dataChildSetting: List<MenuChild> = listOf()
    private var dataChildOther: List<MenuChild> = listOf()
    private var dataChildHidden: List<MenuChild> = listOf()
    private val expanded = mutableSetOf<String>()

    /** Language code shown beside the language child. */
    var lang = "en"
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Position of the Setting switch (show recently). */
    var checked: Boolean
        get() = dataChildSetting.any { it.showSwitch && it.state }
        set(value) = setDataChildSetting(dataChildSetting.map { if (it.showSwitch) it.copy(state = value) else it })

    /** Position of the Hidden file switch (hidden-files passcode). */
    var checkedHidden: Boolean
        get() = dataChildHidden.any { it.showSwitch && it.state }
        set(value) = setDataChildHidden(dataChildHidden.map { if (it.showSwitch) it.copy(state = value) else it })

    @JvmName("changeCheckedHidden")
    fun setCheckedHidden(checked: Boolean) {
        checkedHidden = checked
    }

    fun setDataGroup(data: List<MenuGroup>) {
        dataGroup = data
        notifyDataSetChanged()
    }

    fun submitList(data: List<MenuGroup>) = setDataGroup(data)

    fun getDataChildSetting() = dataChildSetting

    fun setDataChildSetting(data: List<MenuChild>) {
        dataChildSetting = data
        notifyDataSetChanged()
    }

    fun setDataChildOther(data: List<MenuChild>) {
        dataChildOther = data
        notifyDataSetChanged()
    }

    fun getDataChildHidden() = dataChildHidden

    fun setDataChildHidden(data: List<MenuChild>) {
        dataChildHidden = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GroupViewHolder(
        ItemRcvMenuParentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = dataGroup.size

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val group = dataGroup[position]
        val context = holder.itemView.context
        val isHidden = group.name == context.getString(R.string.hidden_file)
        val children = when {
            !group.hasChild -> listOf()
            isHidden -> dataChildHidden
            group.name == context.getString(R.string.setting) -> dataChildSetting
            else -> dataChildOther
        }
        val isExpanded = group.name in expanded
        holder.binding.run {
            imgThumbnails.setImageResource(group.iconRes)
            tvTitle.text = group.name
            imgDivider.isVisible = group.showDivider
            imgExpanded.isVisible = group.hasChild
            imgExpanded.setImageResource(if (isExpanded) R.drawable.ic_expanded else R.drawable.ic_collapse)
            rcvMenu.isVisible = group.hasChild && isExpanded
            if (rcvMenu.isVisible) {
                rcvMenu.layoutManager = LinearLayoutManager(context)
                rcvMenu.adapter = ChildAdapter(children, isHidden)
            }
            root.setOnClickListener {
                if (!group.hasChild) {
                    openMenu(group.name)
                } else {
                    if (!expanded.remove(group.name)) expanded.add(group.name)
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
        }
    }

    private inner class ChildAdapter(
        private val children: List<MenuChild>,
        private val isHidden: Boolean
    ) : RecyclerView.Adapter<ChildAdapter.ChildViewHolder>() {

        inner class ChildViewHolder(val binding: ItemMenuChildBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChildViewHolder(
            ItemMenuChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun getItemCount() = children.size

        override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
            val child = children[position]
            holder.binding.run {
                tvTitle.text = child.name
                tvLanguage.isVisible = child.showLanguage
                tvLanguage.text = lang
                btnOnOff.isVisible = child.showSwitch
                btnOnOff.setOnCheckedChangeListener(null)
                btnOnOff.isChecked = child.state
                // A switch row is worked by its switch only: the hidden-files "set passcode" row
                // has the same name as the app passcode row that openMenu acts on.
                root.setOnClickListener(
                    if (child.showSwitch) null else View.OnClickListener { openMenu(child.name) }
                )
                btnOnOff.setOnCheckedChangeListener { _, isChecked ->
                    // Keep the list in step, so a later bind shows the switch where the user left it.
                    if (isHidden) {
                        dataChildHidden = dataChildHidden.map { if (it.name == child.name) it.copy(state = isChecked) else it }
                        onSwitchHidden(isChecked)
                    } else {
                        dataChildSetting = dataChildSetting.map { if (it.name == child.name) it.copy(state = isChecked) else it }
                        onSwitch(isChecked)
                    }
                }
            }
        }
    }
}
