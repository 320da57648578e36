/*
 * Returns the fragment it was given, unchanged, on every call.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment

class ZipFragmentViewModelFragmentProducer(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke() = fragment
}
