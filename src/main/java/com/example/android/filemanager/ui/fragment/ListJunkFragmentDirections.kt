/*
 * Builds the argument-free action to the cleaning screen, reachable only through the companion
 * factory.
 */
package com.example.android.filemanager.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.android.filemanager.R

class ListJunkFragmentDirections private constructor() {
  companion object {
    fun actionListJunkFragmentToCleaningFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionListJunkFragmentToCleaningFragment)
  }
}
