/*
 * Stand-in for the camera device: a capture returns the bytes of the image file that the run names
 * in the system property "camera.image". Without that property, or with a file that cannot be read,
 * the capture fails.
 */
package com.zaldanor.camera

import java.io.File
import java.io.IOException

object CameraDevice {

    const val IMAGE_PROPERTY = "camera.image"

    @Throws(IOException::class)
    fun capture(): ByteArray {
        val path = System.getProperty(IMAGE_PROPERTY) ?: throw IOException("No image file named in -D$IMAGE_PROPERTY")
        val file = File(path)
        if (!file.isFile) throw IOException("Cannot read the image file $path")
        return file.readBytes()
    }
}
