/*
 * Lets a flow of strings be collected straight into MainFragment.passWord, with no filtering or
 * transformation.
 */
package com.example.android.filemanager.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores each emitted string in passWord, so the latest emission wins.
 */
internal class PasswordCollector(private val fragment: MainFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.passWord = value
    }
}
