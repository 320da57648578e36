package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.ui.activities.MainActivity

class FileStateObserver(
    private val fragment: MainFragment,
    private val activity: MainActivity
) {

    /**
     * Suspends while collecting fileStateFlow, passing each state to a new FileStateCollector.
     */
    suspend fun observe(){
        fragment.mainViewModel.fileStateFlow.collect(FileStateCollector(fragment, activity))
    }
}
