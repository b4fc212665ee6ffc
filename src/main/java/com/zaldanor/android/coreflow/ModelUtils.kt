/*
 * Copies a model file from the app's assets into a byte array by memory-mapping only that asset's
 * region of the package file.
 */
package com.zaldanor.android.coreflow

import android.content.Context
import java.io.FileInputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

internal object ModelUtils {

    fun getModelBytes(context: Context, model: String): ByteArray {
        // openFd works only for assets stored uncompressed; startOffset and declaredLength bound
        // this asset inside the shared file.
        context.assets.openFd(model).use { fd ->
            FileInputStream(fd.fileDescriptor).use { fis ->
                val byteBuffer = fis.channel.map(
                    FileChannel.MapMode.READ_ONLY,
                    fd.startOffset,
                    fd.declaredLength
                )
                // Copies the mapped region to the heap before use closes the stream and
                // descriptor.
                val modelData = ByteArray(byteBuffer.remaining())
                byteBuffer.get(modelData)
                return modelData
            }
        }
    }
}
