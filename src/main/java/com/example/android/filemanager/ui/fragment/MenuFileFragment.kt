/*
 * Fragment that hands R.layout.fragment_menu_file to its BaseViewStubFragment base as the stub
 * layout. Once that layout is inflated, the only thing it does is log a debug message; no views in
 * the binding are set up.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseViewStubFragment
import com.example.android.filemanager.databinding.FragmentMenuFileBinding

class MenuFileFragment : BaseViewStubFragment<FragmentMenuFileBinding>() {

    override fun getViewStubLayoutResource(): Int = R.layout.fragment_menu_file

    override fun onCreateViewAfterViewStubInflated(
        binding: FragmentMenuFileBinding,
        inflatedView: View,
        savedInstanceState: Bundle?
    ) {
        Log.d("TAG998", "onCreateViewAfterViewStubInflated: ")
    }

}
