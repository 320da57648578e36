/*
 * Binds the stored accounts into folder-style rows showing a Dropbox icon, the name and the email,
 * and reports taps and long presses through the two constructor callbacks. It keeps one selected
 * account, marked with imgSelected, which setData resets.
 */
package com.example.android.filemanager.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.entity.Account
import com.example.android.filemanager.databinding.ItemFolderLinearBinding

/** The stored accounts: a tap opens one, a long press selects it for the account menu. */
class AccountAdapter(
    private val onOpen: (Account) -> Unit,
    private val onSelect: (Account) -> Unit
) : RecyclerView.Adapter<AccountAdapter.ViewHolder>() {
    private val accounts: MutableList<Account> = ArrayList()
    private var selected: Account? = null

    fun setData(accounts: List<Account>) {
        this.accounts.clear()
        this.accounts.addAll(accounts)
        // New data always starts with no account selected, without calling onSelect.
        selected = null
        notifyDataSetChanged()
    }

    override fun getItemCount() = accounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemFolderLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val account = accounts[position]
        holder.binding.run {
            imgThumbnails.setImageResource(R.drawable.ic_dropbox)
            tvTitle.text = account.name
            tvDetail.text = account.email
            // Compared with ==, so any Account equal to the selected one is marked as well.
            imgSelected.isVisible = account == selected
            root.setOnClickListener { onOpen(account) }
            root.setOnLongClickListener {
                selected = account
                // Redraws every row because the previous selection's position is not kept. A long
                // press on the account already selected keeps it selected and calls onSelect
                // again.
                notifyDataSetChanged()
                onSelect(account)
                true
            }
        }
    }

    class ViewHolder(val binding: ItemFolderLinearBinding) : RecyclerView.ViewHolder(binding.root)
}
