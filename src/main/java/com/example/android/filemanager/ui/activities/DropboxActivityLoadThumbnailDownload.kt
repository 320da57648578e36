package com.example.android.filemanager.ui.activities

import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.ThumbnailFormat
import com.dropbox.core.v2.files.ThumbnailSize
import java.io.ByteArrayOutputStream

/**
 * thumbnail is not saved to a file, just kept in memory
 * work around - save them on buffer stream
 */
fun DropboxActivity.downloadThumbnail(file: FileMetadata, byteBuffer: ByteArrayOutputStream): FileMetadata {
    // Blocking network call; run it off the main thread. Requests a 1024x768 JPEG and writes its
    // bytes into byteBuffer.
    val downloadThumbnail =
        dropboxApiWrapper.dropboxClient.files().getThumbnailBuilder(file.pathLower)
            .withFormat(ThumbnailFormat.JPEG)
            .withSize(ThumbnailSize.W1024H768)
            .start()
    return downloadThumbnail.download(byteBuffer)
}
