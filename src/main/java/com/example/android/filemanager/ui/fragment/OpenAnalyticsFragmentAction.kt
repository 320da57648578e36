/*
 * No-argument callback that casts its activity to MainActivity and adds
 * AnalyticsFragment.onSetupView(); any other activity throws ClassCastException.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.example.android.filemanager.ui.activities.MainActivity

class OpenAnalyticsFragmentAction(private val activity: FragmentActivity) :
    () -> Unit {
    override fun invoke() {
        (activity as MainActivity).addFragment(AnalyticsFragment.onSetupView())
    }
}
