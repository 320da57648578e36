/*
 * Wraps the single argument-free navigation action from the zip screen to the folder details
 * screen as NavDirections for the nav controller.
 */
package com.example.android.filemanager.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.android.filemanager.R

class ZipFragmentDirections private constructor() {
  companion object {
    fun actionZipFragmentToDetailsFolderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionZipFragmentToDetailsFolderFragment)
  }
}
