package com.zaldanor.android.coreflow.utils

import android.graphics.Bitmap
import android.net.Uri
import com.zaldanor.utils.UtilsApp
import java.io.File
import java.util.UUID

/**
 * Writes the images of one recognition into the app's cache folder "coreflow".
 */
object FileHelper {

    private const val DEFAULT_QUALITY = 90

    private fun newCacheFile(): File? {
        val cacheDir = UtilsApp.getApp()?.cacheDir ?: return null
        val dir = File(cacheDir, "coreflow")
        if (!dir.exists() && !dir.mkdirs()) return null
        return File(dir, "${UUID.randomUUID()}.jpg")
    }

    fun cacheImageFile(byteArray: ByteArray): Uri? {
        val file = newCacheFile() ?: return null
        return try {
            file.writeBytes(byteArray)
            Uri.fromFile(file)
        } catch (e: Exception) {
            null
        }
    }

    /** The bitmap as a JPEG file in the cache; null without a bitmap or when it can't be written. */
    fun cacheImageFile(bitmap: Bitmap?, quality: Int = DEFAULT_QUALITY): File? {
        if (bitmap == null) return null
        val file = newCacheFile() ?: return null
        return try {
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            file
        } catch (e: Exception) {
            file.delete()
            null
        }
    }
}
