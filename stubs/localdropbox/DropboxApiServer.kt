/*
 * Stand-in for the Dropbox API server, which cannot be had here: it serves, on loopback, the
 * endpoints the app calls (sign-in page and token, get_current_account, token/revoke, list_folder,
 * get_thumbnail, download, upload) over one folder of this machine, as the files of one account.
 * Tokens are handed out through its sign-in page and checked on every call. Start it and set the
 * system property dropbox.server to its address (README's start command does so with
 * -Ddropbox.folder).
 */
package localdropbox

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

class DropboxApiServer(private val root: File, private val email: String) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val challenges = ConcurrentHashMap<String, String>()
    private val tokens: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Starts serving and returns the server's address. */
    fun start(): String {
        server.createContext("/") { exchange ->
            try {
                serve(exchange)
            } catch (e: Exception) {
                exchange.send(500, e.toString().toByteArray(), "text/plain")
            } finally {
                exchange.close()
            }
        }
        server.start()
        return "http://${server.address.hostString}:${server.address.port}"
    }

    fun stop() = server.stop(0)

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            path == "/oauth2/authorize" -> {
                val code = UUID.randomUUID().toString()
                // Hands back the code as plain text at once, with no sign-in, unlike Dropbox,
                // whose authorize page asks the user and then redirects or shows the code.
                challenges[code] = form(exchange.requestURI.rawQuery)["code_challenge"] ?: ""
                return exchange.send(200, code.toByteArray(), "text/plain")
            }
            path == "/oauth2/token" -> {
                val form = form(exchange.requestBody.readBytes().decodeToString())
                // Only the PKCE code and verifier are checked, and client_id, grant_type and
                // redirect_uri are ignored; unlike Dropbox, no refresh_token or expires_in is
                // returned.
                val challenge = challenges.remove(form["code"]) ?: return exchange.json(400, mapOf("error" to "invalid_grant"))
                val verifier = MessageDigest.getInstance("SHA-256").digest((form["code_verifier"] ?: "").toByteArray())
                if (Base64.getUrlEncoder().withoutPadding().encodeToString(verifier) != challenge) return exchange.json(400, mapOf("error" to "invalid_grant"))
                val token = UUID.randomUUID().toString()
                tokens += token
                return exchange.json(200, mapOf("access_token" to token, "token_type" to "bearer", "uid" to "1", "account_id" to accountId()))
            }
            exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") !in tokens ->
                return exchange.json(401, mapOf("error_summary" to "invalid_access_token/", "error" to mapOf(".tag" to "invalid_access_token")))
        }
        val arg = exchange.requestHeaders.getFirst("Dropbox-API-Arg") ?: exchange.requestBody.readBytes().decodeToString()
        val file = JsonParser.parseString(arg).takeIf { it.isJsonObject }?.asJsonObject?.get("path")?.asString?.let { resolve(it) }
        // list_folder answers with every entry at once, with has_more always false and a local
        // path as cursor, where Dropbox pages large folders.
        when (path) {
            "/2/auth/token/revoke" -> {
                tokens -= exchange.requestHeaders.getFirst("Authorization").removePrefix("Bearer ")
                exchange.send(200, "null".toByteArray(), "application/json")
            }
            "/2/users/get_current_account" -> exchange.json(200, account())
            "/2/files/list_folder" -> if (file?.isDirectory != true) exchange.notFound() else
                exchange.json(200, mapOf("entries" to file.listFiles()!!.sortedBy { it.name }.map { metadata(it) }, "cursor" to file.path, "has_more" to false))
            "/2/files/upload" -> {
                // Always overwrites whatever mode the argument asks, where Dropbox's default add
                // mode reports a conflict instead.
                file!!.parentFile!!.mkdirs()
                file.outputStream().use { exchange.requestBody.copyTo(it) }
                exchange.json(200, metadata(file))
            }
            "/2/files/download" -> if (file?.isFile != true) exchange.notFound() else exchange.result(file, file.readBytes())
            "/2/files/get_thumbnail" -> {
                // Unreadable images give path/not_found, unlike Dropbox's unsupported-extension
                // error; the format argument is ignored and the answer is always JPEG.
                val image = file?.takeIf { it.isFile }?.let { ImageIO.read(it) } ?: return exchange.notFound()
                // the requested size's box (e.g. w1024h768), which the picture keeps its shape inside
                val size = JsonParser.parseString(arg).asJsonObject["size"].let { if (it.isJsonObject) it.asJsonObject[".tag"] else it }.asString
                val (width, height) = Regex("w(\\d+)h(\\d+)").find(size)!!.destructured
                val scale = minOf(1.0, width.toDouble() / image.width, height.toDouble() / image.height)
                val thumbnail = BufferedImage(maxOf(1, (image.width * scale).toInt()), maxOf(1, (image.height * scale).toInt()), BufferedImage.TYPE_INT_RGB)
                thumbnail.createGraphics().apply { drawImage(image, 0, 0, thumbnail.width, thumbnail.height, null); dispose() }
                exchange.result(file, ByteArrayOutputStream().also { ImageIO.write(thumbnail, "jpg", it) }.toByteArray())
            }
            else -> exchange.send(404, ByteArray(0), "text/plain")
        }
    }

    /** A Dropbox path ("" or "/a/b"), its names matched without regard to case, as Dropbox does. */
    private fun resolve(path: String): File = path.split('/').filter { it.isNotEmpty() }
        .fold(root) { dir, name -> dir.listFiles()?.firstOrNull { it.name.equals(name, true) } ?: File(dir, name) }

    private fun metadata(file: File): Map<String, Any> {
        val path = "/" + file.relativeTo(root).invariantSeparatorsPath
        val entry = mapOf(".tag" to if (file.isDirectory) "folder" else "file", "name" to file.name, "id" to "id:$path",
            "path_lower" to path.lowercase(), "path_display" to path)
        if (file.isDirectory) return entry
        val time = Instant.ofEpochSecond(file.lastModified() / 1000).toString()
        return entry + mapOf("client_modified" to time, "server_modified" to time, "rev" to "%016x".format(file.lastModified()), "size" to file.length())
    }

    private fun accountId() = "dbid:" + MessageDigest.getInstance("SHA-256").digest(email.toByteArray())
        .joinToString("") { "%02x".format(it) }.take(35)

    private fun account(): Map<String, Any> {
        val name = email.substringBefore('@')
        return mapOf("account_id" to accountId(), "email" to email, "email_verified" to true, "disabled" to false,
            "name" to mapOf("given_name" to name, "surname" to "", "familiar_name" to name, "display_name" to name, "abbreviated_name" to name.take(2)),
            "locale" to "en", "referral_link" to "", "is_paired" to false, "account_type" to mapOf(".tag" to "basic"),
            "root_info" to mapOf(".tag" to "user", "root_namespace_id" to "1", "home_namespace_id" to "1"))
    }

    private fun form(text: String?) = (text ?: "").split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun HttpExchange.notFound() =
        json(409, mapOf("error_summary" to "path/not_found/", "error" to mapOf(".tag" to "path", "path" to mapOf(".tag" to "not_found"))))

    private fun HttpExchange.json(status: Int, body: Any) = send(status, Gson().toJson(body).toByteArray(), "application/json")

    /** A content endpoint's answer: the bytes, with the file's metadata in the Dropbox-API-Result header. */
    private fun HttpExchange.result(file: File, bytes: ByteArray) {
        responseHeaders.add("Dropbox-API-Result", Gson().toJson(metadata(file)))
        send(200, bytes, "application/octet-stream")
    }

    private fun HttpExchange.send(status: Int, bytes: ByteArray, type: String) {
        responseHeaders.add("Content-Type", type)
        sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        responseBody.write(bytes)
    }
}
