/*
 * Builds navigation directions for leaving the analytics screen: one action carries no arguments,
 * and one puts a title string into its Bundle. Callers only see NavDirections from the companion
 * functions, so the private data class stays hidden behind them.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.android.filemanager.R

class AnalyticsFragmentDirections private constructor() {
    private data class ActionAnalyticsFragmentToListFileFromAnalyticsFragment(val title: String = "\"\"") : NavDirections {
        override val actionId: Int = R.id.actionAnalyticsFragmentToListFileFromAnalyticsFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read and holds the title under the key "title".
                val result = Bundle()
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        fun actionAnalyticsFragmentToDetailsFolderFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionAnalyticsFragmentToDetailsFolderFragment)

        fun actionAnalyticsFragmentToListFileFromAnalyticsFragment(title: String = "\"\""): NavDirections =
            ActionAnalyticsFragmentToListFileFromAnalyticsFragment(title)
    }
}
