package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.ui.adapters.MenuGroupAdapter

class LanguageObserver(
    private val fragment: MainFragment,
    private val adapter: MenuGroupAdapter
) {

    /**
     * Suspends while collecting the language setting and passing each value to the adapter.
     */
    suspend fun observe() {
        fragment.dataViewModel.language.collect(
            LanguageCollector(
                adapter
            )
        )
    }
}
