package com.example.android.filemanager.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager

class InitListenerSpanSizeLookup : GridLayoutManager.SpanSizeLookup(){
    // The first item and every tenth item span the whole row
    override fun getSpanSize(position: Int): Int {
        // For example, positions 10 and 20 return 3, while positions 1 to 9 return 1.
        return if (position == 0 || position % 10 == 0){
            3
        }else{
            1
        }
    }

}
