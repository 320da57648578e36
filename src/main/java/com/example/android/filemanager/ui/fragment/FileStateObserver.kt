package com.example.android.filemanager.ui.fragment

import android.app.Dialog
import kotlin.jvm.internal.Ref

class FileStateObserver(
    private val fragment: AnalyticsFragment,
    private val dialog: Dialog,
    private val currentProgress: Ref.IntRef
) {
    /**
     * Suspends for as long as the flow keeps emitting. Every call shares the same progress
     * counter.
     */
    suspend operator fun invoke() {
        fragment.mainViewModel.fileStateFlow.collect(
            FileStateCollector(fragment, dialog, currentProgress)
        )
    }
}
