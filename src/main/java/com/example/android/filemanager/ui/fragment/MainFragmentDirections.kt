/*
 * Builds the navigation directions used when leaving the main fragment. Each companion function
 * returns either an ActionOnlyNavDirections holding only an action id, or a private data class
 * that pairs an action id with one argument. That data class writes its argument into a Bundle
 * whenever arguments is read. The caller gets back a plain NavDirections whose actionId and
 * arguments a NavController can consume.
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
 * The private constructor means no instance is ever made; all entry points are the companion
 * functions.
 */
public class MainFragmentDirections private constructor() {
  /**
   * Being a data class, two directions built with equal files compare equal and share a hash code.
   */
  private data class ActionMainFragmentToImagePreviewFragment(
    public val `file`: FileApp? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionMainFragmentToImagePreviewFragment

    /**
     * A new Bundle is built on every read, so changes to it do not carry over to the next read.
     */
    public override val arguments: Bundle
      @SuppressWarnings("Cast")
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a FileApp that implements both is stored as
        // a Parcelable. If it implements neither, the Bundle stays empty and the destination
        // receives no "file" key. A null file is stored as null under "file".
        if (Parcelable::class.java.isAssignableFrom(FileApp::class.java)) {
          result.putParcelable("file", this.file as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FileApp::class.java)) {
          result.putSerializable("file", this.file as Serializable?)
        }
        return result
      }
  }

  /**
   * The default title is a two-character string made of two quote marks, not an empty string.
   */
  private data class ActionMainFragmentToPolicyFragment(
    public val `title`: String = "\"\"",
  ) : NavDirections {
    public override val actionId: Int = R.id.actionMainFragmentToPolicyFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The title is stored even when it is the default, so the "title" key is always present.
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * The functions that take no argument return directions whose arguments Bundle is empty.
   */
  public companion object {
    public fun actionMainFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToSearchFragment)

    public fun actionMainFragmentToAnalyticsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToAnalyticsFragment)

    public fun actionMainFragmentToDropboxLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToDropboxLoginFragment)

    public fun actionMainFragmentToDetailsFolderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToDetailsFolderFragment)

    public fun actionMainFragmentToRecent(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToRecent)

    public fun actionMainFragmentToWifiTransferFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToWifiTransferFragment)

    public fun actionMainFragmentToPagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToPagerFragment)

    public fun actionMainFragmentToAudioFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToAudioFragment)

    public fun actionMainFragmentToZipFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToZipFragment)

    public fun actionMainFragmentToRecycleBinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToRecycleBinFragment)

    public fun actionMainFragmentToFavoriteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToFavoriteFragment)

    @JvmName("actionMainFragmentToImagePreviewFragment")
    public fun actionMainFragmentToImagePreviewFragment(`file`: FileApp? = null):
        NavDirections = ActionMainFragmentToImagePreviewFragment(file)

    public fun actionMainFragmentToDocumentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToDocumentFragment)

    @JvmName("actionMainFragmentToPolicyFragment")
    public fun actionMainFragmentToPolicyFragment(`title`: String = "\"\""): NavDirections =
        ActionMainFragmentToPolicyFragment(title)
  }
}
