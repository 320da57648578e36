/*
 * Builds the navigation action that leaves this screen for the image preview, carrying one
 * optional FileApp, plus an action with no arguments to the folder details screen.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.entity.FileApp
import java.io.Serializable

class RecentFileByDateFragmentDirections private constructor() {
    private data class ActionRecentFileFragmentToImagePreviewFragment(
        val file: FileApp? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionRecentFileFragmentToImagePreviewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Decides at run time which Bundle slot FileApp fits. If FileApp implements
                // neither Parcelable nor Serializable, the bundle stays empty and the file is
                // dropped. A null file is still stored under the key.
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
         * Defaults to no file, which the arguments getter passes on as a null value under the file
         * key.
         */
        fun actionRecentFileFragmentToImagePreviewFragment(file: FileApp? = null):
                NavDirections = ActionRecentFileFragmentToImagePreviewFragment(file)

        fun actionRecentFileFragmentToDetailsFolderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionRecentFileFragmentToDetailsFolderFragment)
    }
}
