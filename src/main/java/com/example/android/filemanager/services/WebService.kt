/*
 * Runs a NanoHTTPD server on port 12345 while the service exists. start and stop set isOnline and
 * start or stop the service. onCreate starts the server, and if that fails it clears isOnline,
 * shows a toast and stops itself; onDestroy stops the server. Server.serve routes each request by
 * method and path: an upload copies the posted file into the WifiTransfer folder, deletes remove
 * files there by exact name, /files/ streams one file, and anything else gets the HTML page. Each
 * change answers with a redirect to "/", so the browser shows the list as it is now.
 */
package com.example.android.filemanager.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.IBinder
import android.text.TextUtils
import com.example.android.filemanager.R
import com.example.android.filemanager.extention.toast
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import me.elravel.filetransfer.R as FileTransferR

/**
 * The Wi-Fi transfer's web server on port 12345: a computer's browser at the device's address gets a
 * page that lists the files received in [folder], uploads one from the computer, downloads and deletes
 * one or all of them.
 */
class WebService : Service() {
    /**
     * Set only after start succeeds, so onDestroy has nothing to stop when startup failed.
     */
    private var server: NanoHTTPD? = null

    private val folder get() = File(Environment.getExternalStorageDirectory(), "WifiTransfer")

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val http = Server()
        try {
            // false runs the listening thread as a non-daemon thread.
            http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false)
            server = http
        } catch (e: IOException) {
            // start set isOnline to true before the service ran, so it is reset here for anything
            // that reads it.
            isOnline = false
            toast(getString(FileTransferR.string.fail_to_start_http_service))
            stopSelf()
        }
    }

    override fun onDestroy() {
        server?.stop()
        super.onDestroy()
    }

    private inner class Server : NanoHTTPD(PORT) {
        /**
         * Any exception from a handler, such as a failed body parse or file open, becomes a 500
         * response with a plain-text message.
         */
        override fun serve(session: IHTTPSession): Response = try {
            val post = session.method == Method.POST
            val uri = session.uri
            when {
                post && uri == "/upload" -> upload(session)
                // Deletes every regular file in the folder; subfolders stay, because received
                // lists files only.
                post && uri == "/delete_all" -> { received().forEach { it.delete() }; home() }
                // The rest of the path is matched exactly against the listed files' names. An
                // unknown name deletes nothing and answers 404 with a message asking for a
                // refresh.
                post && uri.startsWith("/delete/") -> received(uri.removePrefix("/delete/"))?.let { it.delete(); home() } ?: refresh()
                uri.startsWith("/files/") -> received(uri.removePrefix("/files/"))?.let {
                    // The open stream and the file's length go to NanoHTTPD, which sends the raw
                    // bytes under a generic binary type.
                    newFixedLengthResponse(Response.Status.OK, "application/octet-stream", FileInputStream(it), it.length())
                } ?: refresh()
                else -> newFixedLengthResponse(Response.Status.OK, MIME_HTML, page())
            }
        } catch (e: Exception) {
            newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, getString(FileTransferR.string.read_file_failed))
        }

        /** The browser sends the file as the form field "file"; the server keeps it in a temporary file. */
        private fun upload(session: IHTTPSession): Response {
            val files = HashMap<String, String>()
            // parseBody stores the uploaded content in a temporary file and puts its path into
            // files under the field name. The name the browser sent arrives as the "file"
            // parameter.
            session.parseBody(files)
            val name = session.parameters["file"]?.firstOrNull()
            val temporary = files["file"]
            if (!name.isNullOrEmpty() && temporary != null) {
                folder.mkdirs()
                // File(name).name keeps only the last segment of the sent name, and an existing
                // file of that name is replaced.
                File(temporary).copyTo(File(folder, File(name).name), overwrite = true)
            }
            return home()
        }

        /**
         * listFiles is null when the folder does not exist yet, which gives an empty list; sorting
         * by name fixes the page order.
         */
        private fun received() = folder.listFiles().orEmpty().filter { it.isFile }.sortedBy { it.name }

        private fun received(name: String) = received().firstOrNull { it.name == name }

        /** After a change the browser goes back to the page, which shows the files as they are now. */
        private fun home() = newFixedLengthResponse(Response.Status.REDIRECT_SEE_OTHER, MIME_HTML, "")
            .apply { addHeader("Location", "/") }

        private fun refresh() =
            newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, getString(FileTransferR.string.please_refresh_web))

        private fun html(id: Int) = TextUtils.htmlEncode(getString(id))

        private fun page(): String {
            val rows = received().joinToString("") {
                // The name is URL-encoded for the links and HTML-escaped for the text, so "a
                // b.txt" links to /files/a%20b.txt.
                val path = Uri.encode(it.name)
                "<li><a href=\"/files/$path\" download>${TextUtils.htmlEncode(it.name)}</a> " +
                    "<form method=\"post\" action=\"/delete/$path\" style=\"display:inline\">" +
                    "<button>${html(FileTransferR.string.delete)}</button></form></li>"
            }
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${html(R.string.app_name)}</title></head><body>" +
                "<form method=\"post\" action=\"/upload\" enctype=\"multipart/form-data\"><input type=\"file\" name=\"file\">" +
                "<button>${html(FileTransferR.string.upload)}</button></form><ul>$rows</ul>" +
                "<form method=\"post\" action=\"/delete_all\" title=\"${html(FileTransferR.string.sure_delete_all)}\"" +
                " onsubmit=\"return confirm(this.title)\"><button>${html(FileTransferR.string.delete_all)}</button></form>" +
                "</body></html>"
        }
    }

    companion object {
        const val PORT = 12345

        /** The service has been asked to run: true from [start] on, before the server is up. */
        var isOnline = false
            private set

        fun start(context: Context) {
            // Set before startService; onCreate clears it again if the server cannot start.
            isOnline = true
            context.startService(Intent(context, WebService::class.java))
        }

        fun stop(context: Context) {
            isOnline = false
            context.stopService(Intent(context, WebService::class.java))
        }
    }
}
