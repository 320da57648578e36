/*
 * Wraps MainFragment.onSwitchButton as a Boolean-to-Unit function, passing each switch state
 * straight through.
 */
package com.example.android.filemanager.ui.fragment

internal class InitMenuSwitchButtonCallback(
    private val fragment: MainFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isChange: Boolean) =
        fragment.onSwitchButton(isChange)
}
