/*
 * Builds the navigation actions that leave the recent screen. One carries a title, date and
 * display type, one carries an optional FileApp for the image preview, and one goes to folder
 * details with no arguments. Each action pairs an action id with a Bundle that is built afresh
 * every time arguments is read.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.entity.FileApp
import java.io.Serializable

class RecentFragmentDirections private constructor() {
    private data class ActionRecentFragmentToRecentFileFragment(
        val title: String = "\"\"",
        val date: Long = 0,
        val displayType: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionRecentFragmentToRecentFileFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the keys title, date and displayType that
                // RecentFileByDateFragmentArgs.fromBundle reads, so renaming a key here needs the
                // same change there.
                result.putString("title", this.title)
                result.putLong("date", this.date)
                result.putInt("displayType", this.displayType)
                return result
            }
    }

    private data class ActionRecentFragmentToImagePreviewFragment(
        val file: FileApp? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionRecentFragmentToImagePreviewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The file goes in as Parcelable if FileApp implements it, else as Serializable,
                // else not at all.
                if (Parcelable::class.java.isAssignableFrom(FileApp::class.java)) {
                    result.putParcelable("file", this.file as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FileApp::class.java)) {
                    result.putSerializable("file", this.file as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Callers may leave out any argument; the defaults match those of
         * RecentFileByDateFragmentArgs.
         */
        fun actionRecentFragmentToRecentFileFragment(
            title: String = "\"\"",
            date: Long = 0,
            displayType: Int = 0
        ): NavDirections = ActionRecentFragmentToRecentFileFragment(title, date, displayType)

        fun actionRecentFragmentToDetailsFolderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionRecentFragmentToDetailsFolderFragment)

        fun actionRecentFragmentToImagePreviewFragment(file: FileApp? = null): NavDirections =
            ActionRecentFragmentToImagePreviewFragment(file)
    }
}
