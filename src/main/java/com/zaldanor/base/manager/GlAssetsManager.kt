/*
 * Reads Android asset files fully into byte arrays. readAsset opens the asset and closes it
 * through use, readAllBytes gathers the data in an in-memory stream, and copyAllBytes does the
 * chunked copy.
 */
package com.zaldanor.base.manager

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object GlAssetsManager {

    @Throws(IOException::class)
    fun readAsset(context: Context, filename: String): ByteArray {
        context.resources.assets.open(filename).use {
            return readAllBytes(it)
        }
    }

    @Throws(IOException::class)
    fun readAllBytes(inputStream: InputStream): ByteArray {
        val buffer = ByteArrayOutputStream()
        copyAllBytes(inputStream, buffer)
        return buffer.toByteArray()
    }

    @Throws(IOException::class)
    fun copyAllBytes(inputStream: InputStream, out: OutputStream): Int {
        var bytesCopied = 0
        // A 10000-byte stream is read as 4096, 4096, then 1808 bytes, and then -1.
        val buffer = ByteArray(4096)
        var bytes = inputStream.read(buffer)

        while (bytes >= 0) {
            out.write(buffer, 0, bytes)
            bytesCopied += bytes
            bytes = inputStream.read(buffer)
        }
        // readAllBytes ignores this count and uses only the copied bytes.
        return bytesCopied
    }
}
