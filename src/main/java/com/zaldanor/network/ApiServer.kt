/*
 * sendMessage and download run on a thread pool shared by every ApiServer and post into a
 * LiveData. The blocking methods run the same chain on the caller's thread: url resolves the
 * address, call retries connect as the retry policy allows, connect performs one HTTP exchange,
 * and decode fills the message. Two companion fields are shared by all instances. decode writes
 * accessToken after a LoginOrCreateMessage succeeds, and NetworkTracker.start writes retryPolicy.
 * Exceptions are caught at the public entry points and returned as an ERROR Resource.
 */
package com.zaldanor.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.component.generatedAPI.kotlinAPI.ErrorCodes
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.route.network.GetAdditionalHttpHeadersRequest
import com.zaldanor.network.exception.APIException
import com.zaldanor.network.exception.NetworkException
import com.zaldanor.network.model.Resource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Sends the generated API messages to one server: the URL is host + "/" + api(), the verb the
 * first of methods(); params go as a query string (GET), a form (POST) or multipart/form-data when
 * the message has files. A message that needs auth carries the access token that the last
 * LoginOrCreateMessage received. The server answers {"result": code, "response": {...}}: result 1
 * decodes "response" into the message through its updateWithJson, any other code becomes an
 * APIException with that code.
 */
class ApiServer private constructor(val host: String) {

    /**
     * host starts empty, so a server built without host() still fetches absolute URLs, but url
     * throws for any relative path.
     */
    class Builder {
        private var host: String = ""

        fun host(host: String): Builder {
            this.host = host
            return this
        }

        fun build(): ApiServer = ApiServer(host)
    }

    /** Sends on a worker thread; the LiveData holds LOADING, then the result. */
    fun <T> sendMessage(message: T): LiveData<Resource<T>> where T : APIBase, T : APIDefinition {
        // The LiveData holds LOADING before the worker starts. postValue is needed because the
        // worker thread sets the result.
        val result = MutableLiveData<Resource<T>>(Resource.loading(null))
        executor.execute { result.postValue(sendMessageBlocking(message)) }
        return result
    }

    /** Sends on the calling thread (never the main thread) and returns the result. */
    fun <T> sendMessageBlocking(message: T): Resource<T> where T : APIBase, T : APIDefinition {
        return try {
            // The verb is upper-cased, so "post" becomes "POST". A message with no methods falls
            // back to GET, and any verb other than GET sends params in the body.
            val verb = message.methods().firstOrNull()?.uppercase() ?: "GET"
            // Until a LoginOrCreateMessage has succeeded, accessToken is null and no Authorization
            // header is sent.
            val token = if (message.needAuth()) accessToken else null
            val body = call(verb, url(message.api()), message.getParams(), message.getFiles(), token)
            decode(message, body)
            Resource.success(message)
        } catch (e: Exception) {
            // Resource.error keeps a NetworkException, including an APIException, as it is and
            // wraps anything else. An exception without a message is described by its class name.
            Resource.error(e.message ?: e.javaClass.simpleName, null, e)
        }
    }

    /** A plain GET of url (absolute, or a path below the host); data is the body as text. */
    fun doGetBlocking(url: String, params: Map<String, Any>?): Resource<String> {
        return try {
            // The body is decoded as UTF-8 text without looking for a result code.
            Resource.success(String(call("GET", url(url), params ?: emptyMap(), emptyMap(), null)))
        } catch (e: Exception) {
            Resource.error(e.message ?: e.javaClass.simpleName, null, e)
        }
    }

    /** Saves what url answers into filePath, on a worker thread. */
    fun download(url: String, filePath: String): LiveData<Resource<File>> {
        val result = MutableLiveData<Resource<File>>(Resource.loading(null))
        executor.execute {
            result.postValue(
                try {
                    val file = File(filePath)
                    // parentFile is null for a bare file name, hence the safe call. The whole body
                    // is fetched before writeBytes runs, so a failed request writes no file.
                    file.parentFile?.mkdirs()
                    file.writeBytes(call("GET", url(url), emptyMap(), emptyMap(), null))
                    Resource.success(file)
                } catch (e: Exception) {
                    Resource.error(e.message ?: e.javaClass.simpleName, null, e)
                }
            )
        }
        return result
    }

    private fun url(path: String): String {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path
        }
        if (host.isEmpty() || host.equals("null", ignoreCase = true)) {
            throw NetworkException("no server host is set")
        }
        // Slashes are trimmed on both sides: host "api/" and path "/v1/x" give "api/v1/x" rather
        // than a double slash.
        return host.trimEnd('/') + "/" + path.trimStart('/')
    }

    private fun <T> decode(message: T, body: ByteArray) where T : APIBase, T : APIDefinition {
        // Binary answers go straight to the message without the envelope, so their result code is
        // not checked.
        if (message.binaryResponse()) {
            message.updateWithBinary(body)
            return
        }
        val envelope = try {
            JSONObject(String(body))
        } catch (e: JSONException) {
            throw NetworkException("the server's answer is not JSON", e)
        }
        // A missing result counts as INTERNAL_ERROR, so such an answer fails instead of passing.
        val result = envelope.optInt("result", ErrorCodes.INTERNAL_ERROR.value)
        if (result != ErrorCodes.SUCCESS.value) {
            throw APIException(result, envelope.optString("message", ErrorCodes.parse(result).name))
        }
        // An answer without a response object, or with an empty JSON array, decodes as {}.
        val response = envelope.opt("response") as? JSONObject ?: JSONObject()
        try {
            message.updateWithJson(response)
        } catch (e: Exception) {
            throw NetworkException("the answer to " + message.api() + " cannot be read: " + e.message, e)
        }
        // The token is kept in the companion, so every later needAuth message carries it, through
        // any ApiServer.
        if (message is LoginOrCreateMessage) {
            accessToken = message.accessToken
        }
    }

    private fun call(
        verb: String,
        url: String,
        params: Map<String, Any>,
        files: Map<String, File>,
        token: String?
    ): ByteArray {
        // Only an IOException from connect is retried; a NetworkException for an HTTP error status
        // is not. With FIXED (2 retries, 1000 ms), the third failure throws after two 1 s waits.
        // With INCREASE, the waits are 500, 1000 and 2000 ms and the fourth failure throws. With
        // NONE, the first failure throws.
        var attempt = 0
        while (true) {
            try {
                return connect(verb, url, params, files, token)
            } catch (e: IOException) {
                attempt++
                val policy = retryPolicy
                if (attempt > policy.retries) {
                    throw NetworkException("cannot reach " + url + ": " + e.message, e)
                }
                Thread.sleep(policy.delayMillis(attempt))
            }
        }
    }

    private fun connect(
        verb: String,
        url: String,
        params: Map<String, Any>,
        files: Map<String, File>,
        token: String?
    ): ByteArray {
        // The same encoded string serves as the GET query and as the form body. URLEncoder turns a
        // space into +, so {q: "a b"} gives q=a+b.
        val query = params.entries.joinToString("&") { encode(it.key) + "=" + encode(text(it.value)) }
        val target = if (verb == "GET" && query.isNotEmpty()) {
            url + (if (url.contains('?')) "&" else "?") + query
        } else {
            url
        }
        val connection = URL(target).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = verb
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer $token")
            }
            // Headers the app adds to some requests (A/B test groups of the engines and CMS pages).
            GetAdditionalHttpHeadersRequest(URL(target)).execute()?.forEach { (name, value) ->
                connection.setRequestProperty(name, value)
            }
            if (verb != "GET") {
                connection.doOutput = true
                // Without files, the params go as a urlencoded form. With files, the params and
                // files all go as multipart parts.
                if (files.isEmpty()) {
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8")
                    connection.outputStream.use { it.write(query.toByteArray()) }
                } else {
                    val boundary = "----" + UUID.randomUUID().toString().replace("-", "")
                    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
                    connection.outputStream.use { writeMultipart(it, boundary, params, files) }
                }
            }
            val code = connection.responseCode
            // Codes from 400 up are read from errorStream, which may be null; the body is then
            // empty.
            val stream: InputStream? = if (code < 400) connection.inputStream else connection.errorStream
            val body = stream?.use { readAll(it) } ?: ByteArray(0)
            // An error status whose body looks like JSON is returned, so decode can read its
            // result code and raise an APIException. A 502 with an HTML page instead ends here as
            // a NetworkException.
            if (code >= 400 && !String(body).trimStart().startsWith("{")) {
                throw NetworkException("HTTP $code from $url")
            }
            return body
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Each param becomes a text part and then each file a binary part. The closing boundary
     * carries the extra --.
     */
    private fun writeMultipart(out: OutputStream, boundary: String, params: Map<String, Any>, files: Map<String, File>) {
        for ((name, value) in params) {
            out.write("--$boundary\r\nContent-Disposition: form-data; name=\"$name\"\r\n\r\n".toByteArray())
            out.write(text(value).toByteArray())
            out.write("\r\n".toByteArray())
        }
        for ((name, file) in files) {
            out.write(
                ("--$boundary\r\nContent-Disposition: form-data; name=\"$name\"; filename=\"${file.name}\"\r\n" +
                    "Content-Type: application/octet-stream\r\n\r\n").toByteArray()
            )
            file.inputStream().use { it.copyTo(out) }
            out.write("\r\n".toByteArray())
        }
        out.write("--$boundary--\r\n".toByteArray())
    }

    private fun readAll(stream: InputStream): ByteArray {
        val out = ByteArrayOutputStream()
        stream.copyTo(out)
        return out.toByteArray()
    }

    // Nested maps and lists travel as JSON text.
    private fun text(value: Any): String = when (value) {
        is Map<*, *> -> JSONObject(value).toString()
        is List<*> -> JSONArray(value).toString()
        else -> value.toString()
    }

    private fun encode(text: String): String = URLEncoder.encode(text, "UTF-8")

    companion object {
        // The 15 s limit applies to connecting and to reading separately, for each attempt.
        private const val TIMEOUT_MILLIS = 15_000

        private val executor: ExecutorService = Executors.newCachedThreadPool()

        /** The token of the signed-in user, from the last LoginOrCreateMessage answer. */
        @JvmStatic
        @Volatile
        var accessToken: String? = null

        /** Set by a started NetworkTracker. */
        @Volatile
        internal var retryPolicy: RetryPolicy = RetryPolicy.NONE
    }
}
