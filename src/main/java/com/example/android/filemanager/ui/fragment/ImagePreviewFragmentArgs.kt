/*
 * Converts an optional FileApp argument for an image preview screen to and from a navigation
 * Bundle or a SavedStateHandle. Each pair of writer and reader uses the same "file" key, and a
 * missing key reads back as null.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.example.android.filemanager.data.model.entity.FileApp
import java.io.Serializable

data class ImagePreviewFragmentArgs(
	val `file`: FileApp? = null
) : NavArgs {
	fun toBundle(): Bundle = Bundle().also {
		// Parcelable is tested first, so a FileApp that implements both interfaces is stored as
		// Parcelable. If it implements neither, nothing is written, and fromBundle later returns
		// null.
		if (Parcelable::class.java.isAssignableFrom(FileApp::class.java)) {
			it.putParcelable("file", this.`file` as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(FileApp::class.java)) {
			it.putSerializable("file", this.`file` as Serializable?)
		}
	}

	fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
		if (Parcelable::class.java.isAssignableFrom(FileApp::class.java)) {
			it["file"] = this.`file` as Parcelable?
		} else if (Serializable::class.java.isAssignableFrom(FileApp::class.java)) {
			it["file"] = this.`file` as Serializable?
		}
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ImagePreviewFragmentArgs {
			// The bundle gets this class's class loader so that bundle.get can rebuild this app's
			// Parcelable classes.
			bundle.classLoader = ImagePreviewFragmentArgs::class.java.classLoader
			val __file : FileApp?
			if (bundle.containsKey("file")) {
				if (Parcelable::class.java.isAssignableFrom(FileApp::class.java) ||
						Serializable::class.java.isAssignableFrom(FileApp::class.java)) {
					// A stored value of another type makes this cast throw ClassCastException. A
					// stored null gives null.
					__file = bundle.get("file") as FileApp?
				} else {
					// This is reached only when the key exists but FileApp implements neither
					// interface.
					throw UnsupportedOperationException(FileApp::class.java.name + 
							" must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				__file = null
			}
			return ImagePreviewFragmentArgs(__file)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImagePreviewFragmentArgs {
			val __file : FileApp?
			if (savedStateHandle.contains("file")) {
				if (Parcelable::class.java.isAssignableFrom(FileApp::class.java) ||
						Serializable::class.java.isAssignableFrom(FileApp::class.java)) {
					// This mirrors fromBundle, but no class loader step is needed here.
					__file = savedStateHandle.get<FileApp?>("file")
				} else {
					throw UnsupportedOperationException(FileApp::class.java.name + 
							" must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				__file = null
			}
			return ImagePreviewFragmentArgs(__file)
		}
	}
}
