/*
 * Carries an optional FileApp argument for the PDF preview screen and moves it into and out of a
 * Bundle or a SavedStateHandle under the key "file". Which put or set call is used depends on
 * whether FileApp implements Parcelable or, failing that, Serializable, and this is checked by
 * reflection on every call. A missing key reads back as null.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.example.android.filemanager.data.model.entity.FileApp
import java.io.Serializable

data class PreviewPdfFragmentArgs(
    val file: FileApp? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a FileApp that implements both interfaces is stored as
        // Parcelable. If it implements neither, the bundle comes back with no "file" entry.
        if (Parcelable::class.java.isAssignableFrom(FileApp::class.java)) {
            result.putParcelable("file", this.file as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FileApp::class.java)) {
            result.putSerializable("file", this.file as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FileApp::class.java)) {
            result.set("file", this.file as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FileApp::class.java)) {
            result.set("file", this.file as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewPdfFragmentArgs {
            bundle.classLoader = PreviewPdfFragmentArgs::class.java.classLoader
            val __file : FileApp?
            if (bundle.containsKey("file")) {
                // When FileApp implements neither interface, a present key throws
                // UnsupportedOperationException instead of being read.
                if (Parcelable::class.java.isAssignableFrom(FileApp::class.java) ||
                        Serializable::class.java.isAssignableFrom(FileApp::class.java)) {
                    // The cast to FileApp? lets a stored null through and throws
                    // ClassCastException for a value of any other type.
                    __file = bundle.get("file") as FileApp?
                } else {
                    throw UnsupportedOperationException(FileApp::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __file = null
            }
            return PreviewPdfFragmentArgs(__file)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreviewPdfFragmentArgs {
            val __file : FileApp?
            if (savedStateHandle.contains("file")) {
                if (Parcelable::class.java.isAssignableFrom(FileApp::class.java) ||
                        Serializable::class.java.isAssignableFrom(FileApp::class.java)) {
                    // Unlike fromBundle, no class loader is set here, and a stored null is
                    // returned as null rather than rejected.
                    __file = savedStateHandle["file"]
                } else {
                    throw UnsupportedOperationException(FileApp::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __file = null
            }
            return PreviewPdfFragmentArgs(__file)
        }
    }
}
