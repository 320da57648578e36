/*
 * Lists the given apps with their icon, label and an on/off switch. The switch state is read from
 * repository.getBlockedApps on every bind, and each change is written back straight away through
 * setAppBlocked.
 */
package com.example.android.filemanager.ui.adapters

import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.databinding.ItemAppBlockBinding

/** The apps with a switch each: on puts the app on the block list, off takes it off. */
class AppBlockAdapter(private val apps: List<ApplicationInfo>, private val repository: Repository) :
    RecyclerView.Adapter<AppBlockAdapter.AppViewHolder>() {

    class AppViewHolder(val binding: ItemAppBlockBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AppViewHolder(ItemAppBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = apps.size

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = apps[position]
        val packageManager = holder.itemView.context.packageManager
        holder.binding.imgPreview.setImageDrawable(app.loadIcon(packageManager))
        holder.binding.tvTitle.text = app.loadLabel(packageManager)
        // The old listener is removed before isChecked is set. Otherwise setting isChecked would
        // fire the listener left from the row's previous app and block or unblock that app.
        holder.binding.btnOnOff.setOnCheckedChangeListener(null)
        // getBlockedApps is queried again for each row as it is bound.
        holder.binding.btnOnOff.isChecked = app.packageName in repository.getBlockedApps()
        holder.binding.btnOnOff.setOnCheckedChangeListener { _, isChecked ->
            repository.setAppBlocked(app.packageName, isChecked)
        }
    }
}
