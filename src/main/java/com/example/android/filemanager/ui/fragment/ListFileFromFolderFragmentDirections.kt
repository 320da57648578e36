/*
 * Builds the navigation actions that leave the folder-listing screen. Three of them pass an
 * optional FileApp to an image preview, PDF or text screen, and one opens folder details with no
 * arguments. Callers get a NavDirections from the companion. Navigation then uses actionId to pick
 * the destination and arguments to fill that destination's bundle.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.entity.FileApp
import java.io.Serializable

/**
 * The constructor is private, so the class is only reached through its companion functions.
 */
class ListFileFromFolderFragmentDirections private constructor() {
  private data class ActionListFileFromFolderFragmentToImagePreviewFragment(
    val file: FileApp? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionListFileFromFolderFragmentToImagePreviewFragment

    override val arguments: Bundle
      /**
       * The key "file" must match the one the destination reads. A null file is stored as null,
       * and if FileApp is neither Parcelable nor Serializable the bundle stays empty.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(FileApp::class.java)) {
        result.putParcelable("file", this.file as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(FileApp::class.java)) {
        result.putSerializable("file", this.file as Serializable?)
      }
      return result
    }
  }

  /**
   * This action uses the same "file" bundle layout as the image action; only actionId differs.
   */
  private data class ActionListFileFromFolderFragmentToPdfFragment(
    val file: FileApp? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionListFileFromFolderFragmentToPdfFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(FileApp::class.java)) {
        result.putParcelable("file", this.file as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(FileApp::class.java)) {
        result.putSerializable("file", this.file as Serializable?)
      }
      return result
    }
  }

  /**
   * This action is the same as the PDF one, but its own actionId routes it to the text screen.
   */
  private data class ActionListFileFromFolderFragmentToTextFragment(
    val file: FileApp? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionListFileFromFolderFragmentToTextFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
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
     * The file defaults to null, so callers can navigate without one, and the destination then
     * receives null under "file".
     */
    fun actionListFileFromFolderFragmentToImagePreviewFragment(file: FileApp? = null): NavDirections
        = ActionListFileFromFolderFragmentToImagePreviewFragment(file)

    fun actionListFileFromFolderFragmentToPdfFragment(file: FileApp? = null): NavDirections =
        ActionListFileFromFolderFragmentToPdfFragment(file)

    fun actionListFileFromFolderFragmentToTextFragment(file: FileApp? = null): NavDirections =
        ActionListFileFromFolderFragmentToTextFragment(file)

    /**
     * ActionOnlyNavDirections carries only the id and an empty argument bundle.
     */
    fun actionListFileFromFolderFragmentToDetailsFolderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionListFileFromFolderFragmentToDetailsFolderFragment)
  }
}
