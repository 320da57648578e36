package com.example.android.filemanager.ui.activities

import android.widget.ImageView
import com.dropbox.core.v2.files.FileMetadata
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapter thumbnail callback bound to a DropboxActivity; the name and signature string must match
 * loadThumbnail(FileMetadata, ImageView).
 */
class DropboxActivityFilesAdapterLoadThumbnail(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    DropboxActivity::class.java,
    "loadThumbnail",
    "loadThumbnail(Lcom/dropbox/core/v2/files/FileMetadata;Landroid/widget/ImageView;)V",
    0), Function2<FileMetadata, ImageView, kotlin.Unit> {
    override fun invoke(fileMetadata: FileMetadata, imageView: ImageView) {
        (this.receiver as DropboxActivity).`loadThumbnail`(fileMetadata, imageView)
    }
}
