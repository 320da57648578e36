/*
 * Hands each Folder loading state to the fragment's handleGetAllFile. This wrapper adds no logic
 * of its own.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.Folder
import com.example.android.filemanager.data.model.liveData.State

class GetAllFileObserver(
    private val fragment: DetailsFolderFragment
) : (State<Folder>) -> Unit {
    override fun invoke(state: State<Folder>) {
        fragment.handleGetAllFile(state = state)
    }
}
