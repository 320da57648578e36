/*
 * Uses one boolean to show or hide the recent-files title, its see-all link and its list together,
 * and then stores the same flag in the menu adapter.
 */
package com.example.android.filemanager.ui.fragment

import android.view.View
import com.example.android.filemanager.ui.adapters.MenuGroupAdapter
import kotlinx.coroutines.flow.FlowCollector

class MenuCheckedCollector(
    private val fragment: MainFragment,
    private val adapter: MenuGroupAdapter
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.run {
            // True maps to VISIBLE and false maps to GONE, so the hidden views take no layout
            // space.
            tvRecently.visibility = if (value)
                View.VISIBLE
            else View.GONE
            tvSeeAllRecently.visibility = if (value)
                View.VISIBLE
            else View.GONE
            rcvRecently.visibility = if (value)
                View.VISIBLE
            else View.GONE
        }
        // This flag is set after the views change, so the adapter holds the same value that the
        // screen shows.
        adapter.checked = value
    }
}
