/*
 * Holds one optional Folder for the folder-listing screen and moves it into and out of a Bundle or
 * a SavedStateHandle under the key "folder". Whether the value is written as Parcelable or
 * Serializable is decided at runtime from Folder's class. Writers and readers must use the same
 * key.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.example.android.filemanager.data.model.entity.Folder
import java.io.Serializable

data class ListFileFromFolderFragmentArgs(
    val folder: Folder? = null
) : NavArgs {
  /**
   * A null folder is stored as a null value under "folder". If Folder is neither Parcelable nor
   * Serializable, nothing is put, so fromBundle later yields null.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Folder::class.java)) {
      result.putParcelable("folder", this.folder as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Folder::class.java)) {
      result.putSerializable("folder", this.folder as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Folder::class.java)) {
      result.set("folder", this.folder as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Folder::class.java)) {
      result.set("folder", this.folder as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ListFileFromFolderFragmentArgs {
      // The class loader is set before any read so that the stored Folder class can be resolved
      // when the bundle is unparceled.
      bundle.classLoader = ListFileFromFolderFragmentArgs::class.java.classLoader
      val __folder : Folder?
      if (bundle.containsKey("folder")) {
        if (Parcelable::class.java.isAssignableFrom(Folder::class.java) ||
            Serializable::class.java.isAssignableFrom(Folder::class.java)) {
          __folder = bundle.get("folder") as Folder?
        } else {
          throw UnsupportedOperationException(Folder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __folder = null
      }
      return ListFileFromFolderFragmentArgs(__folder)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ListFileFromFolderFragmentArgs {
      val __folder : Folder?
      if (savedStateHandle.contains("folder")) {
        if (Parcelable::class.java.isAssignableFrom(Folder::class.java) ||
            Serializable::class.java.isAssignableFrom(Folder::class.java)) {
          __folder = savedStateHandle.get<Folder?>("folder")
        } else {
          throw UnsupportedOperationException(Folder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __folder = null
      }
      return ListFileFromFolderFragmentArgs(__folder)
    }
  }
}
