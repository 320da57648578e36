/*
 * Offers the one navigation action from the junk scan screen to the junk list, with no arguments,
 * using the same id that ScanJunkFragment navigates with.
 */
package com.example.android.filemanager.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.android.filemanager.R

class ScanJunkFragmentDirections private constructor() {
  companion object {
    fun actionScanJunkFragmentToListJunkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionScanJunkFragmentToListJunkFragment)
  }
}
