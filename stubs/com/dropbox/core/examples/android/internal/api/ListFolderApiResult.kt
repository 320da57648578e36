/*
 * Stand-in for the Dropbox SDK example app's ListFolderApiResult (the example app is not served by
 * any registry): a folder's listing, or the error that stopped it.
 */
package com.dropbox.core.examples.android.internal.api

import com.dropbox.core.v2.files.ListFolderResult

sealed class ListFolderApiResult {
    class Success(val result: ListFolderResult) : ListFolderApiResult()
    class Error(val e: Exception) : ListFolderApiResult()
}
