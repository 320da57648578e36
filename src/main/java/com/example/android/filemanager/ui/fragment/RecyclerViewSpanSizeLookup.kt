package com.example.android.filemanager.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager

class RecyclerViewSpanSizeLookup : GridLayoutManager.SpanSizeLookup(){
    // The first item and every tenth item span the whole row
    override fun getSpanSize(position: Int): Int {
        // For example, position 30 returns 3, while positions 31 and 39 return 1.
        return if (position == 0 || position % 10 == 0){
            3
        }else{
            1
        }
    }

}
