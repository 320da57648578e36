/*
 * Wraps fragment.handleEventFromMain as a Function1 so it can be passed on as a plain MultiSelect
 * callback.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.response.MultiSelect

class HandleEventFromMainCallback(
    private val fragment: RecentFileByDateFragment
) : Function1<MultiSelect, Unit> {

    override fun invoke(multiSelect: MultiSelect) {
        fragment.handleEventFromMain(multiSelect)
    }

}
