package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.response.FileState
import com.example.android.filemanager.ui.activities.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class FileStateCollector(private val fragment: MainFragment,
                         private val activity: MainActivity
) : FlowCollector<FileState> {

    override suspend fun emit(value: FileState) {

        Timber.d("TAG345 vao flow man main")
        when (value) {
            is FileState.START -> {
                Timber.tag(fragment.myTag).d("FileState.START")
                val dialog = activity.dialog
                // Dismisses only a dialog that is currently showing.
                if (dialog != null && dialog.isShowing) activity.dialog?.dismiss()
            }
            is FileState.PREPARE -> {
                Timber.tag(fragment.myTag).d("FileState.PREPARE")
            }
            is FileState.LOADING -> {}
            is FileState.SUCCESS -> {
                Timber.tag(fragment.myTag).d("FileState.SUCCESS")
                // Clears the file state and data, then reloads favorites; ERROR does the same
                // without reloading.
                fragment.mainViewModel.run {
                    clearFileState()
                    clearData()
                    getFavoriteFile(true)
                }
                activity.dialog?.dismiss()
            }
            is FileState.ERROR -> {
                Timber.tag(fragment.myTag).d("FileState.ERROR")
                fragment.mainViewModel.run {
                    clearFileState()
                    clearData()
                }
                // The dialog closes after both success and failure.
                activity.dialog?.dismiss()
            }
        }
    }
}
