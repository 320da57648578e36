/*
 * Stand-in for the Dropbox SDK example app's AppGraphImpl (not served by any registry). The system
 * property dropbox.server (e.g. the address of localdropbox.DropboxApiServer) points every request
 * of the SDK at that server instead of Dropbox's hosts. Sign-in is not rebuilt: where the SDK's
 * OAuth opens a browser, this reads the code from the server's authorization page itself and the
 * SDK exchanges it for the account's token.
 */
package com.dropbox.core.examples.android.internal.di

import android.content.Context
import com.dropbox.core.DbxAppInfo
import com.dropbox.core.DbxPKCEWebAuth
import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.DbxWebAuth
import com.dropbox.core.examples.android.internal.api.DropboxApiWrapper
import com.dropbox.core.http.HttpRequestor
import com.dropbox.core.http.StandardHttpRequestor
import com.dropbox.core.oauth.DbxCredential
import com.dropbox.core.v2.DbxClientV2
import com.example.android.filemanager.BuildConfig

class AppGraphImpl(private val context: Context) : AppGraph {
    private val requestConfig: DbxRequestConfig
        get() = DbxRequestConfig.newBuilder(context.packageName).apply {
            System.getProperty(SERVER_SETTING)?.takeIf { it.isNotBlank() }?.let { withHttpRequestor(ServerRequestor(it)) }
        }.build()

    override fun signIn(): DbxCredential {
        val config = requestConfig
        val auth = DbxPKCEWebAuth(config, DbxAppInfo(BuildConfig.DROPBOX_APP_KEY))
        val page = auth.authorize(DbxWebAuth.newRequestBuilder().withNoRedirect().build())
        val code = config.httpRequestor.doGet(page, listOf()).body.use { it.reader().readText() }.trim()
        val finish = auth.finishFromCode(code)
        return DbxCredential(finish.accessToken, finish.expiresAt, finish.refreshToken, BuildConfig.DROPBOX_APP_KEY)
    }

    override fun dropboxApiWrapper(credential: DbxCredential) = DropboxApiWrapper(DbxClientV2(requestConfig, credential))

    /** Sends each request to the same path on the server that the setting names. */
    private class ServerRequestor(private val server: String) : HttpRequestor() {
        private fun local(url: String) = server.trimEnd('/') + "/" + url.substringAfter("://").substringAfter('/', "")
        override fun doGet(url: String, headers: Iterable<Header>) = StandardHttpRequestor.INSTANCE.doGet(local(url), headers)
        override fun startPost(url: String, headers: Iterable<Header>) = StandardHttpRequestor.INSTANCE.startPost(local(url), headers)
        override fun startPut(url: String, headers: Iterable<Header>) = StandardHttpRequestor.INSTANCE.startPut(local(url), headers)
    }

    companion object {
        const val SERVER_SETTING = "dropbox.server"
    }
}
