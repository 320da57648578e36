/*
 * Navigation factory for the one action from the finish screen to the CPU cooler. The result
 * carries only the action id.
 */
package com.example.android.filemanager.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.android.filemanager.R

class CleanJunkFinishFragmentDirections private constructor() {
  companion object {
    fun actioncleanJunkFinishFragmentToCpuCoolerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actioncleanJunkFinishFragmentToCpuCoolerFragment)
  }
}
