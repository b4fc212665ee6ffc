package com.zaldanor.android.detection

import android.graphics.Bitmap
import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min

object Detection {

    /**
     * Cuts the region (in the bitmap's pixels) out of the bitmap; null when it holds no pixel.
     */
    fun cropImage(bitmap: Bitmap, region: RectF): Bitmap? {
        val left = max(0, region.left.toInt())
        val top = max(0, region.top.toInt())
        val right = min(bitmap.width, region.right.toInt())
        val bottom = min(bitmap.height, region.bottom.toInt())
        if (right <= left || bottom <= top) return null
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
    }
}
