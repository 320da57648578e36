/*
 * Adapts a Boolean callback to MainFragment.resetSetting, forwarding the flag unchanged.
 */
package com.example.android.filemanager.ui.fragment

class SettingReset(private val fragment: MainFragment) : Function1<Boolean, Unit> {

    override fun invoke(isReset: Boolean) {
        fragment.resetSetting(isReset)
    }
}
