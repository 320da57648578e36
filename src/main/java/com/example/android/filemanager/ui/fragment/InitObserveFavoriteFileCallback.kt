/*
 * Forwards each State of a FileApp list to MainFragment.handleGetFavoriteFile, so favourite-file
 * updates can be observed through a plain function object holding the fragment.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.liveData.State

internal class InitObserveFavoriteFileCallback(
    private val fragment: MainFragment
) : Function1<State<List<FileApp>>, Unit> {
    override fun invoke(state: State<List<FileApp>>) =
        fragment.handleGetFavoriteFile(state)
}
