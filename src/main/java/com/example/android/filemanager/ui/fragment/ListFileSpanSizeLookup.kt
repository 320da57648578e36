package com.example.android.filemanager.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager

class ListFileSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    // The first position and every tenth one take the full row of three spans
    override fun getSpanSize(position: Int): Int {
        return when {
            // With three spans, positions 1 to 9 fill three rows of three between full-width rows.
            position == 0 || position % 10 == 0 -> 3
            else -> 1
        }
    }
}
