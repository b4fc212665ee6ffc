package com.zaldanor.android.picturexx.recognize.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import kotlin.math.max
import kotlin.math.min

/**
 * A zoomable, movable image whose crop is the part of the picture visible in the view.
 */
class CropImageView(context: Context, attrs: AttributeSet?) : ImageViewTouch(context, attrs) {

    /**
     * The visible part of the picture at the picture's own resolution; null without a picture or
     * when none of it is visible.
     */
    val croppedBitmap: Bitmap?
        get() {
            val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return null
            val shown = bitmapRect ?: return null
            if (shown.width() <= 0f || shown.height() <= 0f) return null
            val scaleX = bitmap.width / shown.width()
            val scaleY = bitmap.height / shown.height()
            val left = max(0, ((0f - shown.left) * scaleX).toInt())
            val top = max(0, ((0f - shown.top) * scaleY).toInt())
            val right = min(bitmap.width, ((width - shown.left) * scaleX).toInt())
            val bottom = min(bitmap.height, ((height - shown.top) * scaleY).toInt())
            if (right <= left || bottom <= top) return null
            return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
        }
}
