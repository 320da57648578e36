/*
 * Forwards each State of StorageInfo to MainFragment.handleGetStorageInfo, so storage updates can
 * be observed through a plain function object that holds the fragment.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.StorageInfo
import com.example.android.filemanager.data.model.liveData.State

internal class InitObserveStorageInfoCallback(
    private val fragment: MainFragment
) : Function1<State<StorageInfo>, Unit> {
    override fun invoke(state: State<StorageInfo>) =
        fragment.handleGetStorageInfo(state)
}
