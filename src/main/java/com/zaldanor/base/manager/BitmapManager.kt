package com.zaldanor.base.manager

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.zaldanor.utils.ui.ImageUtils

object BitmapManager {
    /** The bitmap scaled by scale in both directions, or null when that leaves no pixels. */
    fun resize(bitmap: Bitmap, scale: Float): Bitmap? {
        if ((bitmap.width * scale).toInt() <= 0 || (bitmap.height * scale).toInt() <= 0) return null
        return ImageUtils.scale(bitmap, scale, scale)
    }

    /** The bitmap scaled to exactly newWidth x newHeight. */
    fun getResizedBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)

    /** top above bottom in one bitmap as wide as the wider, on white. */
    fun concatBitmapVertical(top: Bitmap, bottom: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(
            maxOf(top.width, bottom.width), top.height + bottom.height, Bitmap.Config.ARGB_8888
        )
        Canvas(result).apply {
            drawColor(Color.WHITE)
            drawBitmap(top, 0f, 0f, null)
            drawBitmap(bottom, 0f, top.height.toFloat(), null)
        }
        return result
    }
}
