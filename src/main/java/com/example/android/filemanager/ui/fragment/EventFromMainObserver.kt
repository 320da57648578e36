/*
 * Function object that hands each MultiSelect value straight to the fragment's
 * handleEventFromMain, with no filtering or change.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.response.MultiSelect

class EventFromMainObserver(
    private val fragment: DetailsFolderFragment
) : (MultiSelect) -> Unit {
    override fun invoke(select: MultiSelect) {
        fragment.handleEventFromMain(select = select)
    }
}
