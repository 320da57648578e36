/*
 * Wraps DropboxActivity.itemOnSelectListener(Metadata, Boolean) as a two-argument function for the
 * files adapter; the arity of 2 and the JVM signature string, with Z for the Boolean, must match
 * that method.
 */
package com.example.android.filemanager.ui.activities

import com.dropbox.core.v2.files.Metadata
import kotlin.jvm.internal.FunctionReferenceImpl

class DropboxActivityFilesAdapterItemSelect(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    DropboxActivity::class.java,
    "itemOnSelectListener",
    "itemOnSelectListener(Lcom/dropbox/core/v2/files/Metadata;Z)V",
    0
), Function2<Metadata, kotlin.Boolean, Any?> {
    override fun invoke(metadata: Metadata, select: Boolean) {
        (this.receiver as DropboxActivity).itemOnSelectListener(metadata, select)
    }
}
