/*
 * Marks the hidden-passcode entry as set in the menu adapter whenever a non-blank passcode value
 * arrives.
 */
package com.example.android.filemanager.ui.fragment

import android.util.Log
import com.example.android.filemanager.ui.adapters.MenuGroupAdapter
import kotlinx.coroutines.flow.FlowCollector

class PasscodeHiddenCollector(private val adapter: MenuGroupAdapter) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.d("TAG999", "initMenu: ${value.isNotBlank()}")
        // Any non-blank value gives true, and a blank value gives false.
        adapter.checkedHidden = value.isNotBlank()
    }
}
