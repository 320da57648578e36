/*
 * Holds the single title argument for the policy screen and copies it to and from a Bundle or a
 * SavedStateHandle under the key "title". When the key is absent, both readers fall back to a
 * string of two double-quote characters. A key that is present but holds null is rejected.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PolicyFragmentArgs(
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
        fun fromBundle(bundle: Bundle): PolicyFragmentArgs {
            // The class loader is set before any read, so values in the bundle are loaded with
            // this app's classes.
            bundle.classLoader = PolicyFragmentArgs::class.java.classLoader
            val __title : String
            // A present key holding null throws here instead of taking the default; only a missing
            // key uses the default.
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                __title = "\"\""
            }
            return PolicyFragmentArgs(__title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PolicyFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                __title = "\"\""
            }
            return PolicyFragmentArgs(__title)
        }
    }
}
