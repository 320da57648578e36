/*
 * Wraps one fixed fragment as a no-argument function that returns it on every call.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(
    private val fragment: Fragment
): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
