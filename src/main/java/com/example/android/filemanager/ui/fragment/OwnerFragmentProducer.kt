/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
