/*
 * Forwards each State of a FileApp list to MainFragment.handleGetRecentFile, so recent-file
 * updates can be observed through a plain function object holding the fragment.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.liveData.State

internal class InitObserveRecentFileCallback(
    private val fragment: MainFragment
) : Function1<State<List<FileApp>>, Unit> {
    override fun invoke(state: State<List<FileApp>>) =
        fragment.handleGetRecentFile(state)
}
