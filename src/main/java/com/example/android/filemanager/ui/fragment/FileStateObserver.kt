/*
 * Connects the view model's fileStateFlow to a collector. FileStateObserver feeds a
 * FileStateCollector built with the given dialog and shared progress counter, and
 * MainFileStateObserver feeds a MainFileStateCollector for the main screen.
 */
package com.example.android.filemanager.ui.fragment

import android.app.Dialog
import kotlin.jvm.internal.Ref
import com.example.android.filemanager.ui.activities.MainActivity

class FileStateObserver(
    private val fragment: AnalyticsFragment,
    private val dialog: Dialog,
    private val currentProgress: Ref.IntRef
) {
    /**
     * Suspends for as long as the collection runs, so it is called from a coroutine.
     */
    suspend operator fun invoke() {
        fragment.mainViewModel.fileStateFlow.collect(
            FileStateCollector(fragment, dialog, currentProgress)
        )
    }
}

class MainFileStateObserver(
    private val fragment: MainFragment,
    private val activity: MainActivity
) {

    /**
     * Suspends while collecting fileStateFlow, passing each state to a new MainFileStateCollector.
     */
    suspend fun observe(){
        // Each observe call builds one collector, and that collector receives every emitted state.
        fragment.mainViewModel.fileStateFlow.collect(MainFileStateCollector(fragment, activity))
    }
}
