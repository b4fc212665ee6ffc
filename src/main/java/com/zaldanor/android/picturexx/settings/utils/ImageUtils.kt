/*
 * Decodes an image from a content Uri at a reduced size, turns it upright using its EXIF
 * orientation, and saves it as a new file in a temp cache folder. scaleImage drives the chain.
 * getScaledBitmap opens the Uri twice, once to read only the bounds and once to decode with a
 * sample size, then getOrientation, getRotate and rotate fix the rotation. createEmptyImageFile
 * names a file under getTempDir, and writeBitmapToFile compresses the bitmap into it. Failures are
 * printed and swallowed, so callers get null instead of an exception.
 */
package com.zaldanor.android.picturexx.settings.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {

    private const val DEFAULT_QUALITY = 90

    /**
     * Every file name built by createEmptyImageFile starts with this prefix.
     */
    const val PICTURE_PREFIX = "rock_"
    const val JPG_PICTURE_EXTENSION = "jpeg"
    const val PNG_PICTURE_EXTENSION = "png"
    const val WEBP_PICTURE_EXTENSION = "webp"

    const val TAG = "ImageUtils"

    /**
     * Returns null for a null Uri, when the second open gives no descriptor, or when the full
     * decode or rotation throws.
     */
    fun getScaledBitmap(
            context: Context,
            img: Uri?,
            minWidth: Int,
            minHeight: Int
    ): Bitmap? {
        if (null == img) {
            return null
        }

        // First pass only reads the image bounds
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        var pfd: ParcelFileDescriptor? = null

        try {
            pfd = context.contentResolver.openFileDescriptor(img, "r")
            if (null != pfd) {
                val fd = pfd.fileDescriptor
                BitmapFactory.decodeFileDescriptor(fd, null, options)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The descriptor from the bounds pass is closed here, and a new one is opened below for
        // the full decode.
        try {
            pfd?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val outWidth: Int
        val outHeight: Int
        // The sides are swapped so that outWidth holds the shorter side and outHeight the longer.
        // minWidth is then always compared with the short side, whatever the stored orientation.
        if (options.outWidth > options.outHeight) {
            outWidth = options.outHeight
            outHeight = options.outWidth
        } else {
            outWidth = options.outWidth
            outHeight = options.outHeight
        }
        // Example: a 4000x3000 image becomes 3000x4000. With minWidth 1080 and minHeight 1920,
        // 3000/1080 = 2 and 4000/1920 = 2, so the sample size is 2.
        val sampleSize = Math.min(outWidth / minWidth, outHeight / minHeight)

        options.apply {
            // BitmapFactory treats values below 1 as 1 and rounds other values down to a power of
            // two.
            inSampleSize = sampleSize
            inPreferredConfig = Bitmap.Config.ARGB_8888
            inJustDecodeBounds = false
        }

        var sImg: Bitmap? = null

        try {
            pfd = context.contentResolver.openFileDescriptor(img, "r")
            if (null != pfd) {
                val fd = pfd.fileDescriptor
                val bitmap = BitmapFactory.decodeFileDescriptor(fd, null, options)
                // The orientation is read after decoding, from the same descriptor.
                val orientation = getOrientation(context, img, pfd.fileDescriptor)
                val rotate = getRotate(orientation)
                sImg = rotate(bitmap, rotate)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            pfd?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return sImg
    }

    fun scaleImage(
            context: Context,
            img: Uri?,
            minWidth: Int,
            minHeight: Int,
            format: Bitmap.CompressFormat
    ): File? {
        if (null == img) {
            return null
        }

        val sImg = getScaledBitmap(context, img, minWidth, minHeight) ?: return null

        getTempDir(context)?.let {
            // Returns null when no cache folder is available. Otherwise it returns the file,
            // freshly named, that holds the compressed bitmap.
            return writeBitmapToFile(createEmptyImageFile(it, format), sImg, format)
        }

        return null
    }

    /**
     * Compresses at quality 100, which PNG ignores. Exceptions are printed, the stream is closed
     * in finally, and the same file object is returned.
     */
    fun writeBitmapToFile(file: File, bitmap: Bitmap, format: Bitmap.CompressFormat): File {
        var out: FileOutputStream? = null

        try {
            out = FileOutputStream(file)
            bitmap.compress(format, 100, out)
            out.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return file
    }


    /**
     * On Android Q and later, EXIF is read from the open descriptor. Earlier versions resolve a
     * file path through MediaStore. The method falls back to ORIENTATION_NORMAL when there is no
     * path, no tag, or an IOException.
     */
    private fun getOrientation(context: Context, img: Uri, fd: FileDescriptor): Int {
        var exif: ExifInterface? = null
        try {
            if (isAndroidQ()) {
                exif = ExifInterface(fd)
            } else {
                getPathFromContentUri(context, img)?.let {
                    exif = ExifInterface(it)
                }
            }
            return exif?.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            ) ?: ExifInterface.ORIENTATION_NORMAL
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ExifInterface.ORIENTATION_NORMAL
    }

    private fun getRotate(orientation: Int): Int {
        // Only the four plain rotations map to degrees. Flipped, transposed and unknown
        // orientations all give 0.
        var rotate = 0
        when (orientation) {
            ExifInterface.ORIENTATION_NORMAL -> rotate = 0
            ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
            ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
            ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
        }
        return rotate
    }

    private fun rotate(img: Bitmap, degree: Int): Bitmap {
        val w = img.width
        val h = img.height
        val mtx = Matrix()
        mtx.postRotate(degree.toFloat())
        // For 90 or 270 degrees the result swaps width and height, so a 3000x4000 bitmap comes
        // back as 4000x3000. The last argument turns on filtering.
        return Bitmap.createBitmap(img, 0, 0, w, h, mtx, true)
    }

    fun createEmptyImageFile(dir: File, format: Bitmap.CompressFormat): File {
        val extended = getFileExtension(format)
        // Produces a name such as rock_<millis>.jpeg. Two calls in the same millisecond get the
        // same name. In that case the existing file is returned as is, and a later write replaces
        // its contents.
        val imageFileName = PICTURE_PREFIX + System.currentTimeMillis() + "." + extended
        val imageFile = File(dir, imageFileName)
        if (!imageFile.exists()) {
            try {
                imageFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return imageFile
    }

    fun getFileExtension(format: Bitmap.CompressFormat): String {
        // Any format other than the three named ones yields the jpeg extension.
        return when (format) {
            Bitmap.CompressFormat.JPEG -> JPG_PICTURE_EXTENSION
            Bitmap.CompressFormat.PNG -> PNG_PICTURE_EXTENSION
            Bitmap.CompressFormat.WEBP -> WEBP_PICTURE_EXTENSION
            else -> JPG_PICTURE_EXTENSION
        }
    }

    fun getTempDir(context: Context): File? {
        // Uses the external cache when storage is mounted and the internal cache otherwise. It
        // returns null when the chosen cache folder is null, and creates the .temp subfolder if it
        // is missing.
        return (if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
            context.externalCacheDir else context.cacheDir)?.let { cacheDir ->
            File(cacheDir, ".temp").also {
                if (!it.exists()) {
                    it.mkdir()
                }
            }
        }
    }

    /**
     * True from API level 29 on.
     */
    fun isAndroidQ() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * Returns the DATA column of the first row. It returns null when the query gives no cursor,
     * the cursor is empty, or the lookup throws.
     */
    fun getPathFromContentUri(context: Context, uri: Uri): String? {
        val proj = arrayOf(MediaStore.MediaColumns.DATA)
        var path: String? = null
        try {
            val query = context.contentResolver.query(uri, proj, null, null, null)
            query?.use {
                if (it.moveToFirst()) {
                    path = it.getString(it.getColumnIndex(proj[0]))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return path
    }
}
