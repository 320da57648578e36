/*
 * Suspends while collecting the data view model's hidden-passcode flow and passes each value to
 * PasscodeHiddenCollector, which updates the menu adapter.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.ui.adapters.MenuGroupAdapter

class PasscodeHiddenObserver(
    private val fragment: MainFragment,
    private val adapter: MenuGroupAdapter
) {

    suspend fun observe() {
        fragment.dataViewModel.passcodeHidden.collect(
            PasscodeHiddenCollector(
                adapter
            )
        )
    }
}
