/*
 * Loads a named app asset fully into memory. getModelBytes memory-maps the asset's region of its
 * file descriptor and copies it into a byte array, and getModelInputStream wraps those bytes in a
 * stream.
 */
package com.zaldanor.android.coreflow.utils

import android.content.Context
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel

/**
 * Algorithms related utilities.
 */
object ModelUtils {

    @Throws(IOException::class)
    fun getModelBytes(context: Context, model: String): ByteArray {
        val fileDescriptor = context.assets.openFd(model)
        try {
            FileInputStream(fileDescriptor.fileDescriptor).use { inputStream ->
                val fileChannel = inputStream.channel
                // An asset may sit inside a larger file, so the mapping starts at startOffset and
                // spans declaredLength; openFd fails for compressed assets.
                val startOffset = fileDescriptor.startOffset
                val declaredLength = fileDescriptor.declaredLength
                val mappedByteBuffer =
                    fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
                val contents = ByteArray(mappedByteBuffer.remaining())
                mappedByteBuffer.get(contents)
                return contents
            }
        } finally {
            // The descriptor is closed even when mapping or copying throws.
            fileDescriptor.close()
        }
    }

    @Throws(IOException::class)
    fun getModelInputStream(context: Context, model: String): InputStream {
        return ByteArrayInputStream(getModelBytes(context, model))
    }


}
