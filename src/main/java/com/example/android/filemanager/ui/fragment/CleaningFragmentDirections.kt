/*
 * Supplies typed navigation from the cleaning screen; its one factory wraps the action id in an
 * ActionOnlyNavDirections, which carries no arguments.
 */
package com.example.android.filemanager.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.example.android.filemanager.R

class CleaningFragmentDirections private constructor() {
    companion object {
        fun actionCleaningFragmentToCleanJunkFinishFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionCleaningFragmentToCleanJunkFinishFragment)
        }
    }
}
