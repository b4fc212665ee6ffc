// Stand-in for the app's own server, which cannot be had here: a small HTTP server on this
// machine's loopback that answers the endpoints of the app's message classes with real logic on
// its own data (catalogue.json beside this file, users, collections, wishes, history, tickets kept
// in memory), including real chat sessions with the support bot over its catalogue and FAQ data
// (Chatbot.kt). It speaks the envelope the app's network layer reads: {"result": 1, "response": {...}}
// or {"result": <error code>, "message": "..."}.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors

class StandInServer(private val requestedPort: Int = 0) {

    private lateinit var http: HttpServer
    private val catalogue = Catalogue.load()
    val store = Store()

    /** The base URL the app's HOST settings take, e.g. http://127.0.0.1:40123 */
    val url: String
        get() = "http://127.0.0.1:" + http.address.port

    fun start(): StandInServer {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        return this
    }

    fun stop() {
        http.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        Localities.file(exchange.requestURI.path.trim('/'), catalogue, url)?.let { zip ->
            exchange.responseHeaders.add("Content-Type", "application/zip")
            exchange.sendResponseHeaders(200, zip.size.toLong())
            exchange.responseBody.use { it.write(zip) }
            return
        }
        val answer = try {
            val request = Request.read(exchange)
            val handler = Endpoints.find(request.path)
            val topic = request.path.removePrefix("static/popular/").removeSuffix(".json")
            val popular = if (request.path.startsWith("static/popular/")) Endpoints.popularTopic(catalogue, url, topic) else null
            if (popular != null) {
                Answer(200, popular)
            } else if (handler == null) {
                Answer(404, Endpoints.error(ErrorCode.NOT_FOUND, "no endpoint " + request.path))
            } else {
                Answer(200, handler(Call(request, catalogue, store, url)))
            }
        } catch (e: ApiError) {
            Answer(200, Endpoints.error(e.code, e.message ?: ""))
        } catch (e: Exception) {
            Answer(200, Endpoints.error(ErrorCode.INTERNAL_ERROR, e.toString()))
        }
        val bytes = answer.body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(answer.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private class Answer(val status: Int, val body: JsonElement)

    companion object {
        /** Starts the stand-in on the given port (0 or none: a free one) and prints its URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer(args.firstOrNull()?.toIntOrNull() ?: 0).start()
            println(server.url)
            Thread.currentThread().join()
        }
    }
}

/** The server's result codes (the app names them in ErrorCodes). */
object ErrorCode {
    const val SUCCESS = 1
    const val INTERNAL_ERROR = 1000
    const val PARAMETER_ERROR = 1001
    const val ACCESS_DENIED = 1002
    const val NOT_FOUND = 1003
}

class ApiError(val code: Int, message: String) : Exception(message)

/** One HTTP request: path below the host, params (query, form or multipart), files, token. */
class Request(val path: String, val params: Map<String, String>, val files: Map<String, ByteArray>, val token: String?) {

    companion object {
        fun read(exchange: HttpExchange): Request {
            val params = HashMap<String, String>()
            val files = HashMap<String, ByteArray>()
            exchange.requestURI.rawQuery?.let { params.putAll(form(it)) }
            val body = exchange.requestBody.use { it.readBytes() }
            val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
            if (type.startsWith("multipart/form-data")) {
                multipart(body, type.substringAfter("boundary="), params, files)
            } else if (body.isNotEmpty()) {
                params.putAll(form(String(body)))
            }
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            return Request(exchange.requestURI.path.trim('/'), params, files, token)
        }

        private fun form(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

        private fun multipart(body: ByteArray, boundary: String, params: MutableMap<String, String>, files: MutableMap<String, ByteArray>) {
            // ISO-8859-1 maps each byte to one char, so file bytes survive the split.
            val text = String(body, Charsets.ISO_8859_1)
            for (part in text.split("--$boundary")) {
                val headerEnd = part.indexOf("\r\n\r\n")
                if (headerEnd < 0) continue
                val headers = part.substring(0, headerEnd)
                val content = part.substring(headerEnd + 4).removeSuffix("\r\n")
                val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
                if (headers.contains("filename=")) {
                    files[name] = content.toByteArray(Charsets.ISO_8859_1)
                } else {
                    params[name] = String(content.toByteArray(Charsets.ISO_8859_1))
                }
            }
        }
    }
}

/** What a handler works with: the request, the catalogue, the stored data and this server's URL. */
class Call(val request: Request, val catalogue: Catalogue, val store: Store, val baseUrl: String) {

    fun string(name: String): String = request.params[name] ?: throw ApiError(ErrorCode.PARAMETER_ERROR, "$name is missing")

    fun optString(name: String): String? = request.params[name]

    fun long(name: String): Long = string(name).toLongOrNull() ?: throw ApiError(ErrorCode.PARAMETER_ERROR, "$name is not a number")

    fun int(name: String): Int = long(name).toInt()

    /** A param sent as JSON text (nested maps and lists). */
    fun json(name: String): JsonElement = JsonParser.parseString(string(name))

    fun file(name: String): ByteArray = request.files[name] ?: throw ApiError(ErrorCode.PARAMETER_ERROR, "$name is missing")

    /** The signed-in user of the token; ACCESS_DENIED without a valid one. */
    val user: User
        get() = store.userOfToken(request.token) ?: throw ApiError(ErrorCode.ACCESS_DENIED, "sign in first")
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject {
    val o = JsonObject()
    for ((key, value) in pairs) {
        when (value) {
            null -> Unit
            is JsonElement -> o.add(key, value)
            is Number -> o.addProperty(key, value)
            is Boolean -> o.addProperty(key, value)
            is List<*> -> o.add(key, array(value))
            else -> o.addProperty(key, value.toString())
        }
    }
    return o
}

fun array(list: List<*>): JsonArray {
    val a = JsonArray()
    for (value in list) {
        when (value) {
            is JsonElement -> a.add(value)
            is Number -> a.add(value)
            is Boolean -> a.add(value)
            else -> a.add(value.toString())
        }
    }
    return a
}

/** Locates catalogue.json: on the class path beside this class, else in the source tree. */
internal fun catalogueText(): String {
    StandInServer::class.java.getResourceAsStream("/server/catalogue.json")?.use { return String(it.readBytes()) }
    for (path in listOf("stubs/server/catalogue.json", "../stubs/server/catalogue.json")) {
        val file = File(path)
        if (file.exists()) return file.readText()
    }
    throw IllegalStateException("catalogue.json of the stand-in server not found")
}

internal fun newToken(): String = UUID.randomUUID().toString().replace("-", "")
