/*
 * Builds navigation requests that leave the folder details screen for an image preview, a PDF view
 * or a text view, each carrying one optional FileApp. Each companion factory wraps the file in a
 * private data class. That class's actionId names the navigation action, and its arguments getter
 * packs the file into a fresh Bundle on every read. The three action classes differ only in that
 * id and all use the key "file".
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.entity.FileApp
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get these actions.
 */
class DetailsFolderFragmentDirections private constructor() {

    companion object {
        /**
         * With the null default, the Bundle still maps "file" to null when FileApp is Parcelable
         * or Serializable, because casting null to a nullable type succeeds.
         */
        fun actionDetailsFolderFragmentToImagePreviewFragment(file: FileApp? = null): NavDirections = ActionDetailsFolderFragmentToImagePreviewFragment(file)

        fun actionDetailsToPdfFragment(file: FileApp? = null): NavDirections = ActionDetailsToPdfFragment(file)
        fun actionDetailsFolderFragmentToTextFragment(file: FileApp? = null): NavDirections = ActionDetailsFolderFragmentToTextFragment(file)
    }

    /**
     * As a data class, two instances holding equal files compare equal.
     */
    private data class ActionDetailsFolderFragmentToImagePreviewFragment(
        val file: FileApp? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionDetailsFolderFragmentToImagePreviewFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // The check looks at the class, not the value, so a null file still takes a
                    // branch. Parcelable wins if FileApp implements both. If it implements
                    // neither, the Bundle stays empty.
                    Parcelable::class.java.isAssignableFrom(FileApp::class.java) -> putParcelable("file", file as Parcelable?)
                    Serializable::class.java.isAssignableFrom(FileApp::class.java) -> putSerializable("file", file as Serializable?)
                }
            }
    }

    private data class ActionDetailsToPdfFragment(
        val file: FileApp? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionDetailsToPdfFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    Parcelable::class.java.isAssignableFrom(FileApp::class.java) -> putParcelable("file", file as Parcelable?)
                    Serializable::class.java.isAssignableFrom(FileApp::class.java) -> putSerializable("file", file as Serializable?)
                }
            }
    }

    private data class ActionDetailsFolderFragmentToTextFragment(
        val file: FileApp? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionDetailsFolderFragmentToTextFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    Parcelable::class.java.isAssignableFrom(FileApp::class.java) -> putParcelable("file", file as Parcelable?)
                    Serializable::class.java.isAssignableFrom(FileApp::class.java) -> putSerializable("file", file as Serializable?)
                }
            }
    }
}
