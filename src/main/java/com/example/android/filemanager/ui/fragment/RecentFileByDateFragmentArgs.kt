/*
 * Carries the title, date and display type that a screen is opened with, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys title, date and displayType. The write
 * methods put every field under its key. The read methods give each missing key the same default
 * the constructor uses, and reject a key that is present but holds null. So a round trip through
 * either store gives back an equal instance.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RecentFileByDateFragmentArgs(
    val title: String = "\"\"",
    val date: Long = 0,
    val displayType: Int = 0
) : NavArgs {

    /**
     * @return a [Bundle] containing the arguments
     */
    fun toBundle(): Bundle {
        // A new Bundle is built on each call, so a caller can change the result without touching
        // this instance.
        val result = Bundle()
        result.putString("title", this.title)
        result.putLong("date", this.date)
        result.putInt("displayType", this.displayType)
        return result
    }

    /**
     * @return a [SavedStateHandle] containing the arguments
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["title"] = this.title
        result["date"] = this.date
        result["displayType"] = this.displayType
        return result
    }

    companion object {

        /**
         * @return a new instance of [RecentFileByDateFragmentArgs], created from a [Bundle]
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecentFileByDateFragmentArgs {
            // The class loader is set before any read, so values in the bundle resolve against
            // this app's classes.
            bundle.classLoader = RecentFileByDateFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A key that is present but mapped to null is rejected rather than replaced by the
                // default; only a missing key takes the default.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __title = "\"\""
            }
            val __date : Long
            if (bundle.containsKey("date")) {
                // The Bundle stores date as a primitive long, so unlike the title no null check is
                // made here.
                __date = bundle.getLong("date")
            } else {
                __date = 0
            }
            val __displayType : Int
            if (bundle.containsKey("displayType")) {
                __displayType = bundle.getInt("displayType")
            } else {
                __displayType = 0
            }
            return RecentFileByDateFragmentArgs(__title, __date, __displayType)
        }

        /**
         * @return a new instance of [RecentFileByDateFragmentArgs], created from a [SavedStateHandle]
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RecentFileByDateFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                __title = "\"\""
            }
            // This is nullable because a SavedStateHandle holds boxed values, so a present key can
            // hold null, which is rejected below.
            val __date : Long?
            if (savedStateHandle.contains("date")) {
                __date = savedStateHandle["date"]
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" of type long does not support null values")
                }
            } else {
                __date = 0
            }
            val __displayType : Int?
            if (savedStateHandle.contains("displayType")) {
                __displayType = savedStateHandle["displayType"]
                if (__displayType == null) {
                    throw IllegalArgumentException("Argument \"displayType\" of type integer does not support null values")
                }
            } else {
                __displayType = 0
            }
            return RecentFileByDateFragmentArgs(__title, __date, __displayType)
        }
    }
}
