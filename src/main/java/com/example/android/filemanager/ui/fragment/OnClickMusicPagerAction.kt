/*
 * Opens a pager of MUSIC type, building a new PagerFragment per invoke and adding it through
 * MainActivity; the activity must be a non-null MainActivity.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.data.model.entity.PagerType
import com.example.android.filemanager.ui.activities.MainActivity

// Action when clicking music: opens the music pager
class OnClickMusicPagerAction(private val activity: FragmentActivity?) : () -> Unit {
    override fun invoke() {
        val pagerFragment = PagerFragment.onSetupView(PagerType.MUSIC)
        (activity as MainActivity).addFragment(pagerFragment)
    }
}
