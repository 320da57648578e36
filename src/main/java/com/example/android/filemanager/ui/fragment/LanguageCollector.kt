/*
 * Passes each emitted language code to the menu adapter and uses "en" when the value is blank.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.ui.adapters.MenuGroupAdapter
import kotlinx.coroutines.flow.FlowCollector

class LanguageCollector(private val adapter: MenuGroupAdapter) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        adapter.lang = value.ifBlank { "en" }
    }
}
