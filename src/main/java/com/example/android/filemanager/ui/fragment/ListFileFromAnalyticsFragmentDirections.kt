/*
 * Supplies the argument-free navigation action from the analytics file list to the folder details
 * screen; the private constructor leaves only the companion function usable.
 */
package com.example.android.filemanager.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.android.filemanager.R

class ListFileFromAnalyticsFragmentDirections private constructor() {
  companion object {
    fun actionListFileFromAnalyticsFragmentToDetailsFolderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionListFileFromAnalyticsFragmentToDetailsFolderFragment)
  }
}
