package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

/**
 * Handles the rename dialog confirm callback.
 */
class RenameConfirmHandler(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : (Boolean, String) -> Unit {
    override fun invoke(isConfirm: Boolean, name: String) {
        // Only a confirmed rename runs. When isConfirm is false the name is ignored and neither
        // the dialog nor the state changes.
        if (isConfirm) {
            fragment.mainViewModel.setName(
                name,
                RenameLoadingAction(activity),
                RenameSuccessAction(fragment, activity, name, position),
                RenameDismissAction(activity, fragment)
            )
        }
    }
}
