/*
 * Adapts a Boolean callback to MainFragment.resetHiddenPasscode, passing the flag through
 * unchanged.
 */
package com.example.android.filemanager.ui.fragment

class HiddenPasscodeReset(private val fragment: MainFragment) : Function1<Boolean, Unit> {

    override fun invoke(isReset: Boolean) {
        fragment.resetHiddenPasscode(isReset)
    }
}
