/*
 * Opens the analytics screen by adding a new AnalyticsFragment through MainActivity; a null or
 * non-MainActivity activity makes the cast throw.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

// Action on clicking analysis
class OnClickAnalyticsAction(private val activity : FragmentActivity?) : () -> Unit {
    override fun invoke() {
        val analyticsFragment = AnalyticsFragment.onSetupView()
        (activity as MainActivity).addFragment(analyticsFragment)
    }
}
