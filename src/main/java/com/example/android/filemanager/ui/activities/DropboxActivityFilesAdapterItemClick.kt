/*
 * Wraps DropboxActivity.itemOnClickListener as a one-argument function for the files adapter; the
 * name and JVM signature given to FunctionReferenceImpl must match that method.
 */
package com.example.android.filemanager.ui.activities

import com.dropbox.core.v2.files.Metadata
import kotlin.jvm.internal.FunctionReferenceImpl

class DropboxActivityFilesAdapterItemClick(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    DropboxActivity::class.java,
    "itemOnClickListener",
    "itemOnClickListener(Lcom/dropbox/core/v2/files/Metadata;)V",
    0
), Function1<Metadata, Any?> {
    /**
     * The receiver must be a DropboxActivity, or this cast throws.
     */
    override fun invoke(metadata: Metadata) {
        (this.receiver as DropboxActivity).itemOnClickListener(metadata)
    }
}
