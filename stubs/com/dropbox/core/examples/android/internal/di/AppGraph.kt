/*
 * Stand-in for the Dropbox SDK example app's dependency graph (not served by any registry): the
 * sign-in and the API client of a signed-in account.
 */
package com.dropbox.core.examples.android.internal.di

import com.dropbox.core.examples.android.internal.api.DropboxApiWrapper
import com.dropbox.core.oauth.DbxCredential

interface AppGraph {
    /** Signs an account in and hands back its credential; blocking, off the main thread. */
    fun signIn(): DbxCredential

    fun dropboxApiWrapper(credential: DbxCredential): DropboxApiWrapper
}
