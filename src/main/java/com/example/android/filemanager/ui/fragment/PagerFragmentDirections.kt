/*
 * Builds the navigation directions used when leaving the pager fragment. Four actions carry one
 * argument each: a FileApp for the image preview, PDF and text destinations, or a Folder for the
 * folder listing. Each of these is a private data class that writes its argument into a fresh
 * Bundle whenever arguments is read. The details-folder action has no arguments and is a plain
 * ActionOnlyNavDirections.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.Folder
import java.io.Serializable

/**
 * The private constructor leaves only the companion functions as entry points.
 */
public class PagerFragmentDirections private constructor() {
  /**
   * Equality follows the file argument, so two directions with the same file are equal.
   */
  private data class ActionPagerFragmentToImagePreviewFragment(
    public val `file`: FileApp? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionPagerFragmentToImagePreviewFragment

    /**
     * The Bundle is rebuilt on each read, so edits to a returned Bundle are lost on the next read.
     */
    public override val arguments: Bundle
      @SuppressWarnings("Cast")
      get() {
        val result = Bundle()
        // Parcelable is checked first: if FileApp implements both interfaces, it is stored with
        // putParcelable. If it implements neither, no "file" key is written at all.
        if (Parcelable::class.java.isAssignableFrom(FileApp::class.java)) {
          result.putParcelable("file", this.file as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FileApp::class.java)) {
          result.putSerializable("file", this.file as Serializable?)
        }
        return result
      }
  }

  /**
   * Unlike the other classes here, this one carries a Folder under the key "folder".
   */
  private data class ActionPagerFragmentToListFileFromFolderFragment(
    public val `folder`: Folder? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionPagerFragmentToListFileFromFolderFragment

    public override val arguments: Bundle
      @SuppressWarnings("Cast")
      get() {
        val result = Bundle()
        // The same Parcelable-first choice applies to Folder. A null folder is still stored under
        // "folder" whenever one of the two checks passes.
        if (Parcelable::class.java.isAssignableFrom(Folder::class.java)) {
          result.putParcelable("folder", this.folder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Folder::class.java)) {
          result.putSerializable("folder", this.folder as Serializable?)
        }
        return result
      }
  }

  /**
   * Same argument shape as the image preview action; only the action id differs.
   */
  private data class ActionPagerFragmentToPdfFragment(
    public val `file`: FileApp? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionPagerFragmentToPdfFragment

    public override val arguments: Bundle
      @SuppressWarnings("Cast")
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
   * Same argument shape as the PDF action, just aimed at the text destination.
   */
  private data class ActionPagerFragmentToTextFragment(
    public val `file`: FileApp? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionPagerFragmentToTextFragment

    public override val arguments: Bundle
      @SuppressWarnings("Cast")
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
   * Each function defaults its argument to null, so calling it with no argument still yields
   * arguments with a null entry when the type check passes.
   */
  public companion object {
    @JvmName("actionPagerFragmentToImagePreviewFragment")
    public fun actionPagerFragmentToImagePreviewFragment(`file`: FileApp? = null): NavDirections =
        ActionPagerFragmentToImagePreviewFragment(file)

    @JvmName("actionPagerFragmentToListFileFromFolderFragment")
    public fun actionPagerFragmentToListFileFromFolderFragment(`folder`: Folder? = null):
        NavDirections = ActionPagerFragmentToListFileFromFolderFragment(folder)

    /**
     * The only action here without an argument; its Bundle is always empty.
     */
    public fun actionPagerFragmentToDetailsFolderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionPagerFragmentToDetailsFolderFragment)

    @JvmName("actionPagerFragmentToPdfFragment")
    public fun actionPagerFragmentToPdfFragment(`file`: FileApp? = null): NavDirections =
        ActionPagerFragmentToPdfFragment(file)

    @JvmName("actionPagerFragmentToTextFragment")
    public fun actionPagerFragmentToTextFragment(`file`: FileApp? = null): NavDirections =
        ActionPagerFragmentToTextFragment(file)
  }
}
