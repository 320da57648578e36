/*
 * Activity helpers: one rebuilds the current activity, the other checks broad storage access under
 * whichever model the running Android version uses.
 */
package com.example.android.filemanager.extention

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/** Builds the activity again, so a changed language or setting shows. */
fun Activity.resetActivity() {
    // recreate destroys the activity and creates it again, handing the saved instance state to the
    // new instance.
    recreate()
}

/** Whether the app may read the whole storage: all-files access from Android 11, before it the storage permission. */
fun managerStoragePermissionGranted(activity: FragmentActivity): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
    else ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
