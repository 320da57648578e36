/*
 * Returns the same Fragment captured at construction on every call, usable as a producer.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
