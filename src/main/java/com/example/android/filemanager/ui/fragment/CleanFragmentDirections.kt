/*
 * Navigation factories for the clean screen's two actions. Each returns ActionOnlyNavDirections
 * that carries only the action id and no arguments.
 */
package com.example.android.filemanager.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.android.filemanager.R

class CleanFragmentDirections private constructor() {
  companion object {
    fun actionCleanToScanJunkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionCleanToScanJunkFragment)

    fun actionCleanToCpuCoolerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionCleanToCpuCoolerFragment)
  }
}
