package com.zaldanor.base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * Saving a picture to the gallery, and sharing one through the app's file provider.
 */
object ImageUtils {

    /** Writes the bitmap as a JPEG into the gallery's Pictures; returns its uri, or null. */
    fun saveBitmap(context: Context, bitmap: Bitmap): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        return try {
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            uri
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            null
        }
    }

    /** Writes the bitmap into the cache's share folder and returns its file-provider uri. */
    fun getShareUri(context: Context, bitmap: Bitmap): Uri? {
        val dir = File(context.cacheDir, "share")
        if (!dir.exists() && !dir.mkdirs()) return null
        val file = File(dir, "share_${System.currentTimeMillis()}_${bitmap.hashCode()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    }
}
