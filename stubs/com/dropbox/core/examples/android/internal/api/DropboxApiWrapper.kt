/*
 * Stand-in for the Dropbox SDK example app's API wrapper (not served by any registry): the
 * signed-in account's client, and a folder listing off the main thread.
 */
package com.dropbox.core.examples.android.internal.api

import com.dropbox.core.v2.DbxClientV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DropboxApiWrapper(val dropboxClient: DbxClientV2) {
    suspend fun listFolders(path: String): ListFolderApiResult = withContext(Dispatchers.IO) {
        try {
            ListFolderApiResult.Success(dropboxClient.files().listFolder(path))
        } catch (e: Exception) {
            ListFolderApiResult.Error(e)
        }
    }
}
