/*
 * Holds two suspending observers of the fragment's language flow. One feeds each value to the menu
 * adapter, and the other opens a language setup dialog for each value.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.ui.adapters.MenuGroupAdapter
import com.example.android.filemanager.ui.dialog.SetupLanguageDialog

class LanguageObserver(
    private val fragment: MainFragment,
    private val adapter: MenuGroupAdapter
) {

    suspend fun observe() {
        fragment.dataViewModel.language.collect(
            LanguageCollector(
                adapter
            )
        )
    }
}

/**
 * Unlike LanguageObserver, this observer reacts to the language by opening UI rather than by
 * updating the adapter.
 */
class LanguageDialogObserver(private val fragment: MainFragment) {

    suspend fun observe() {
        // Each emission builds and shows a new dialog under the same tag, passing the current
        // language and the fragment's setupLanguage callback.
        fragment.dataViewModel.language.collect { language ->
            SetupLanguageDialog(language, fragment::setupLanguage).apply {
                // The dialog cannot be dismissed by a back press or an outside touch.
                isCancelable = false
            }.show(fragment.childFragmentManager, "DIALOG_LANGUAGE")
        }
    }
}
