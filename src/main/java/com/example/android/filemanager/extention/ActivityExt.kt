package com.example.android.filemanager.extention

import android.app.Activity

/** Builds the activity again, so a changed language or setting shows. */
fun Activity.resetActivity() {
    recreate()
}
