/*
 * Builds the navigation directions used to leave the search screen for folder details, a PDF
 * viewer, an image preview or a text screen. Callers go through the companion factories; three of
 * them wrap an optional FileApp in a private data class whose arguments getter packs it into a
 * fresh Bundle under the key "file". The folder-details action carries no arguments. The private
 * constructor leaves the companion as the only way in.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.entity.FileApp
import java.io.Serializable

class SearchFragmentDirections private constructor() {
  private data class ActionSearchFragmentToPdfViewerFragment(
    val file: FileApp? = null
  ) : NavDirections {
    /**
     * The action id must match an action declared on the search destination in the navigation
     * graph, or navigating with these directions fails at runtime.
     */
    override val actionId: Int = R.id.actionSearchFragmentToPdfViewerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a FileApp implementing both is stored as
        // Parcelable. If it implements neither, the Bundle comes back with no "file" key at all.
        if (Parcelable::class.java.isAssignableFrom(FileApp::class.java)) {
          // A null file still takes this branch and is stored as a null value under "file".
          result.putParcelable("file", this.file as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FileApp::class.java)) {
          result.putSerializable("file", this.file as Serializable?)
        }
        return result
      }
  }

  /**
   * Being a data class, two instances holding equal files compare equal, and a fresh Bundle is
   * built on every read of arguments.
   */
  private data class ActionSearchFragmentToImagePreviewFragment(
    val file: FileApp? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionSearchFragmentToImagePreviewFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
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
   * Packs its argument exactly as the PDF and image actions do, so the receiving screens all read
   * the same "file" key.
   */
  private data class ActionSearchFragmentToTextFragment(
    val file: FileApp? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionSearchFragmentToTextFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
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
     * ActionOnlyNavDirections yields an empty argument Bundle, so the details screen gets nothing
     * from this action.
     */
    fun actionSearchFragmentToDetailsFolderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSearchFragmentToDetailsFolderFragment)

    /**
     * With the default, the receiver finds "file" mapped to null rather than missing, provided
     * FileApp is Parcelable or Serializable.
     */
    fun actionSearchFragmentToPdfViewerFragment(file: FileApp? = null): NavDirections =
        ActionSearchFragmentToPdfViewerFragment(file)

    fun actionSearchFragmentToImagePreviewFragment(file: FileApp? = null): NavDirections =
        ActionSearchFragmentToImagePreviewFragment(file)

    fun actionSearchFragmentToTextFragment(file: FileApp? = null): NavDirections =
        ActionSearchFragmentToTextFragment(file)
  }
}
