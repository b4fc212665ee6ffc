/*
 * Turns a file into its SHA-1 fingerprint, reading it in 8 KB chunks so a large file never sits
 * whole in memory, and reports any read failure as null.
 */
package com.zaldanor.android.coreflow.utils

import java.io.File
import java.security.MessageDigest

object SHAHelper {

    /**
     * Hex SHA-1 of the file's bytes, or null when the file cannot be read.
     */
    fun fileToSHA1(path: String): String? {
        return try {
            val digest = MessageDigest.getInstance("SHA-1")
            File(path).inputStream().use { input ->
                val buffer = ByteArray(8192)
                var read = input.read(buffer)
                while (read != -1) {
                    digest.update(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
            // Each byte becomes two lowercase hex digits, so a result is always 40 characters.
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
    }
}
