package com.example.android.filemanager.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Assumes three spans. Positions 0, 10 and 20 each fill a whole row.
 */
class DetailsSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    // The first item and every tenth item take the full row of three spans.
    override fun getSpanSize(position: Int): Int {
        return if (position == 0 || position % 10 == 0) 3 else 1
    }
}
