/*
 * Adapts a String callback to MainFragment.setupPasscode, forwarding the passcode unchanged.
 */
package com.example.android.filemanager.ui.fragment

class PasscodeSetup(private val fragment: MainFragment) : Function1<String, Unit> {

    override fun invoke(passcode: String) {
        fragment.setupPasscode(passcode)
    }
}
