/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment

class AnalyticsFragmentViewModelFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
