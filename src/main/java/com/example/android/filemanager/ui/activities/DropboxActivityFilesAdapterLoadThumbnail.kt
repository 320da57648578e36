package com.example.android.filemanager.ui.activities

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.dropbox.core.v2.files.FileMetadata
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapter thumbnail callback bound to a DropboxActivity; the name and signature string must match
 * loadThumbnail(FileMetadata, ImageView), which suspends, so it runs in the activity's scope; a
 * thumbnail that fails to download leaves the row's icon.
 */
class DropboxActivityFilesAdapterLoadThumbnail(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    DropboxActivity::class.java,
    "loadThumbnail",
    "loadThumbnail(Lcom/dropbox/core/v2/files/FileMetadata;Landroid/widget/ImageView;)V",
    0), Function2<FileMetadata, ImageView, Any?> {
    override fun invoke(fileMetadata: FileMetadata, imageView: ImageView) {
        val activity = this.receiver as DropboxActivity
        activity.lifecycleScope.launch { runCatching { activity.loadThumbnail(fileMetadata, imageView) } }
    }
}
