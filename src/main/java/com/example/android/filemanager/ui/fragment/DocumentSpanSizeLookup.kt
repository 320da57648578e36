package com.example.android.filemanager.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager

/**
 * This custom SpanSizeLookup is designed to adjust the number of columns
 * (spans) occupied by items in the RecyclerView. The logic is as follows:
 *
 * - The first item (position 0) will occupy 3 columns.
 * - Items whose positions are multiples of 10 will also occupy 3 columns.
 * - All other items will occupy 1 column.
 *
 * Example:
 * - Position 0: 3 columns wide
 * - Position 10: 3 columns wide
 * - Position 5: 1 column
 */
internal class DocumentSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    /**
     * Position 0 already satisfies position % 10 == 0, so positions 0, 10, 20 and so on span 3
     * columns.
     */
    override fun getSpanSize(position: Int): Int {
        return if (position == 0 || position % 10 == 0) 3 else 1
    }
}
