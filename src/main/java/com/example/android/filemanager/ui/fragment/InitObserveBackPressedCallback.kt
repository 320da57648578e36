/*
 * Lets a MultiSelect observer call MainFragment.handleEventBackPressed; the function object holds
 * the fragment and forwards each value unchanged.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.response.MultiSelect

internal class InitObserveBackPressedCallback(
    private val fragment: MainFragment
) : Function1<MultiSelect, Unit> {
    override fun invoke(multiSelect: MultiSelect) =
        fragment.handleEventBackPressed(multiSelect)
}
