/*
 * A plain androidx Fragment rather than a BaseFragment, so it has none of the init hooks or the
 * shared view model. Its only work is inflating its binding and returning the root, without
 * keeping the binding.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.android.filemanager.databinding.FragmentTabCleanBinding

/** MainActivity's cleaner tab: fragment_tab_clean hosts clean_graph, which starts at CleanFragment. */
class TabCleanFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTabCleanBinding.inflate(inflater, container, false).root
}
