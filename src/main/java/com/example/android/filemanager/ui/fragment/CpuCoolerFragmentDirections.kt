/*
 * Builds the argument-free navigation action from the CPU cooler screen to its finish screen.
 */
package com.example.android.filemanager.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.android.filemanager.R

class CpuCoolerFragmentDirections private constructor() {
  companion object {
    /**
     * The result carries only the action ID, with an empty arguments bundle.
     */
    fun actionCpuCoolerFragmentToCpuCoolerFinishFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionCpuCoolerFragmentToCpuCoolerFinishFragment)
  }
}
