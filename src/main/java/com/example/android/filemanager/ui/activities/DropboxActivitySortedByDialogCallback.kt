/*
 * Wraps DropboxActivity.sortedByCallback(Boolean, String) as a two-argument function; the receiver
 * must be a DropboxActivity, and the signature string must match the method's JVM signature.
 */
package com.example.android.filemanager.ui.activities

import kotlin.jvm.internal.FunctionReferenceImpl

class DropboxActivitySortedByDialogCallback(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    DropboxActivity::class.java,
    "sortedByCallback",
    "sortedByCallback(ZLjava/lang/String;)V",
    0
), Function2<kotlin.Boolean, kotlin.String, Any?> {
    override fun invoke(value: Boolean, type: String) {
        (this.receiver as DropboxActivity).sortedByCallback(value, type)
    }
}
