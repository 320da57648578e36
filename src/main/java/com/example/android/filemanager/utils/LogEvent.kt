/*
 * Writes the event to Timber under the "event" tag, prefixed with the package name; the extension
 * form calls the plain one.
 */
package com.example.android.filemanager.utils

import android.content.Context
import timber.log.Timber

/** Records that the user reached a screen (an analytics event; the app sends none elsewhere). */
fun logEvent(context: Context, event: String) {
    Timber.tag("event").d("%s: %s", context.packageName, event)
}

/**
 * The two functions have the same JVM signature, and JvmName keeps them apart.
 */
@JvmName("logEventThis")
fun Context.logEvent(event: String) = logEvent(this, event)
