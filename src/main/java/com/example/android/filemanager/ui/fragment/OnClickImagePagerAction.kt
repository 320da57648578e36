/*
 * Opens a pager of IMAGE type by adding a new PagerFragment through MainActivity each time; a null
 * or other activity makes the cast throw.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.data.model.entity.PagerType
import com.example.android.filemanager.ui.activities.MainActivity

// Action when clicking images: opens the image pager
class OnClickImagePagerAction(private val activity: FragmentActivity?) : () -> Unit {
    override fun invoke() {
        val pagerFragment = PagerFragment.onSetupView(PagerType.IMAGE)
        (activity as MainActivity).addFragment(pagerFragment)
    }
}
