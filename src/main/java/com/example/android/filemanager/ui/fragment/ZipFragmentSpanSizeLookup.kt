/*
 * Gives position 0 and every tenth item (10, 20, ...) three spans, and every other item one.
 */
package com.example.android.filemanager.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager

class ZipFragmentSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (position == 0 || position % 10 == 0) 3 else 1
}
