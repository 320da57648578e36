/*
 * Carries one optional FileApp into the text screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key "file". The writers check at runtime which interface FileApp
 * implements and store it as Parcelable or Serializable. The readers accept the value when either
 * interface applies and throw otherwise. A missing key reads back as a null file, so null survives
 * a round trip through toBundle and fromBundle.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.example.android.filemanager.data.model.entity.FileApp
import java.io.Serializable

data class TextFragmentArgs(
        val file: FileApp? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. If FileApp implements neither, the result is returned with no "file" entry.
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
        fun fromBundle(bundle: Bundle): TextFragmentArgs {
            // Sets the class loader so the stored FileApp is unmarshalled with this app's classes.
            bundle.classLoader = TextFragmentArgs::class.java.classLoader
            val __file : FileApp?
            if (bundle.containsKey("file")) {
                // A present key with a FileApp that implements neither interface is treated as an
                // unsupported setup and throws UnsupportedOperationException instead of returning
                // a value.
                if (Parcelable::class.java.isAssignableFrom(FileApp::class.java) ||
                        Serializable::class.java.isAssignableFrom(FileApp::class.java)) {
                    // bundle.get returns the value whichever way it was stored. A non-null value
                    // of another type makes the cast throw ClassCastException.
                    __file = bundle.get("file") as FileApp?
                } else {
                    throw UnsupportedOperationException(FileApp::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives the same null as the constructor default.
                __file = null
            }
            return TextFragmentArgs(__file)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TextFragmentArgs {
            val __file : FileApp?
            if (savedStateHandle.contains("file")) {
                if (Parcelable::class.java.isAssignableFrom(FileApp::class.java) ||
                        Serializable::class.java.isAssignableFrom(FileApp::class.java)) {
                    __file = savedStateHandle.get<FileApp?>("file")
                } else {
                    throw UnsupportedOperationException(FileApp::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __file = null
            }
            return TextFragmentArgs(__file)
        }
    }
}
