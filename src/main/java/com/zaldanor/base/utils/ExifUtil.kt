package com.zaldanor.base.utils

import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface

object ExifUtil {
    /** The EXIF data of the image at uri, or null when it can't be read. */
    fun getExifInterface(context: Context?, uri: Uri?): ExifInterface? {
        if (context == null || uri == null) return null
        return try {
            context.contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
        } catch (e: Exception) {
            null
        }
    }
}
