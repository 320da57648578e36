package com.example.android.filemanager.ui.activities

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dropbox.core.v2.files.FileMetadata
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * thumbnail is not saved to a file, just kept in memory
 * work around - save them on buffer stream
 */
suspend fun DropboxActivity.loadThumbnail(file: FileMetadata, imageView: ImageView) {
    val buffer = ByteArrayOutputStream()
    // The download runs on IO and Glide is called after it returns, so the buffer is complete. A
    // failed download throws before Glide runs.
    withContext(Dispatchers.IO) {
        downloadThumbnail(file, buffer)
    }
    Glide.with(imageView.context)
        .load(buffer.toByteArray())
        .placeholder(android.R.drawable.ic_popup_sync)
        .error(android.R.drawable.sym_def_app_icon)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(imageView)
}
