/*
 * A RecyclerView decoration that gives every item the rect's left, top, right and bottom offsets,
 * whatever its position.
 */
package com.example.android.filemanager.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The same spacing around each item of a list. */
class CommonItemDecoration(private val space: Rect) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space)
    }
}
