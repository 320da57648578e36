package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

class RecentFileByDateDeleteSuccessAction(
    private val fragment: RecentFileByDateFragment,
    private val activity: FragmentActivity
) : Function0<Unit> {

    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // listPositionSelected is read when this action runs, not when it is constructed.
        fragment.recentAdapter?.onDeleteFile(fragment.listPositionSelected)
    }

}
