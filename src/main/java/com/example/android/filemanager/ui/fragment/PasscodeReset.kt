/*
 * Adapts a Boolean callback to MainFragment.resetPasscode, forwarding the flag unchanged.
 */
package com.example.android.filemanager.ui.fragment

class PasscodeReset(private val fragment: MainFragment) : Function1<Boolean, Unit> {

    override fun invoke(isReset: Boolean) {
        fragment.resetPasscode(isReset)
    }
}
