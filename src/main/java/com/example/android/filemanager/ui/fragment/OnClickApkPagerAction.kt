/*
 * Opens a pager of APK type by adding a fresh PagerFragment through MainActivity on each invoke; a
 * null or other activity makes the cast throw.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.data.model.entity.PagerType
import com.example.android.filemanager.ui.activities.MainActivity

// Action when clicking apks: opens the apk pager
class OnClickApkPagerAction(private val activity: FragmentActivity?) : () -> Unit {
    override fun invoke() {
        val pagerFragment = PagerFragment.onSetupView(PagerType.APK)
        (activity as MainActivity).addFragment(pagerFragment)
    }
}
