/*
 * Carries the single "title" navigation argument for the analytics file list screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "title". Both readers use the
 * constructor's default when the key is absent, but they reject a key that is present with a null
 * value.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ListFileFromAnalyticsFragmentArgs(
  val title: String = "\"\""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ListFileFromAnalyticsFragmentArgs {
      // Sets this class's loader on the bundle before any value is read, so stored values are
      // unmarshalled with it.
      bundle.setClassLoader(ListFileFromAnalyticsFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // A key that exists but holds null throws instead of falling back, so callers can tell a
        // missing title from an explicitly null one.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key gives the same default as the constructor, so a Bundle without arguments
        // still yields valid args.
        __title = "\"\""
      }
      return ListFileFromAnalyticsFragmentArgs(__title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ListFileFromAnalyticsFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = "\"\""
      }
      return ListFileFromAnalyticsFragmentArgs(__title)
    }
  }
}
