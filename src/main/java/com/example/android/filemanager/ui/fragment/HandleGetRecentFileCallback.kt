/*
 * Wraps fragment.handleGetRecentFile as a Function1 and passes each recent-file State on
 * unchanged, so the fragment decides how to handle it.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.liveData.State

class HandleGetRecentFileCallback(
    private val fragment: RecentFileByDateFragment
) : Function1<State<List<FileApp>>, Unit>{

    override fun invoke(state: State<List<FileApp>>) {
        fragment.handleGetRecentFile(state)
    }

}
