/*
 * Adapts a String callback to MainFragment.setupPasscodeHidden, forwarding the entered passcode
 * unchanged.
 */
package com.example.android.filemanager.ui.fragment

class HiddenPasscodeSetup(private val fragment: MainFragment) : Function1<String, Unit> {

    override fun invoke(passcode: String) {
        fragment.setupPasscodeHidden(passcode)
    }
}
