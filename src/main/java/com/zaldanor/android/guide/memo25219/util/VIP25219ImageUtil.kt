/*
 * Fits bitmaps to ImageViews: it pads a bitmap to a taller canvas, crops and scales a resource
 * image to a view's aspect ratio, and masks a bitmap to rounded corners. Both fitting methods
 * compare the source ratio with the view ratio. A wider source is scaled by the view height, and
 * any other source is scaled by the view width. setBitmap does its work in a posted Runnable, so
 * it reads the view size later than the call, while setBitmapDrawable reads the size at once.
 * Exceptions fall back to showing the undecorated resource.
 */
package com.zaldanor.android.guide.memo25219.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.widget.ImageView

object VIP25219ImageUtil {

    fun addBitmap(bitmap: Bitmap, height: Int): Bitmap {
        val newBitmap = Bitmap.createBitmap(bitmap.width, height, Bitmap.Config.RGB_565)
        val c = Canvas(newBitmap)
        // Drawing at y = height - bitmap.height aligns the source to the bottom edge: a
        // 100-pixel-tall source in a 150 canvas leaves a 50-pixel band on top, and a smaller
        // height cuts off the source's top.
        c.drawBitmap(bitmap, 0f, (height - bitmap.height).toFloat(), null)
        return newBitmap
    }

    fun setBitmap(image: ImageView, id: Int) {
        try {
            image.post(object : Runnable {
                override fun run() {
                    try {
                    // A zero view height makes the ratio infinite, so the second branch asks for a
                    // 0-row bitmap, which throws and lands in the fallback below.
                    val viewRatio = image.width.toFloat() / image.height
                    val bitmap = BitmapFactory.decodeResource(image.context.resources, id)
                    val srcHieght = bitmap.height.toFloat()
                    val srcWidth = bitmap.width.toFloat()
                    val se = srcWidth / srcHieght
                    val matrix: Matrix
                    // For a source wider than the view, the crop starts at the left edge: a
                    // 400x200 source in a 300x300 view keeps 200x200 from x = 0, then scales by
                    // 1.5 to 300x300.
                    if (se > viewRatio) {
                        matrix = Matrix()
                        matrix.postScale(image.height / srcHieght, image.height / srcHieght)
                        val newBitmap =
                            Bitmap.createBitmap(bitmap, 0, 0, (srcHieght * viewRatio).toInt(), srcHieght.toInt(), matrix, true)
                        image.setImageBitmap(newBitmap)
                    } else if (se <= viewRatio) {
                        matrix = Matrix()
                        matrix.postScale(image.width / srcWidth, image.width / srcWidth)
                        val newBitmap =
                            Bitmap.createBitmap(bitmap, 0, 0, srcWidth.toInt(), (srcWidth / viewRatio).toInt(), matrix, true)
                        image.setImageBitmap(newBitmap)
                    }
                    } catch (e: Exception) {
                        // The fallback switches to CENTER_CROP so the full decoded resource still
                        // fills the view.
                        image.scaleType = ImageView.ScaleType.CENTER_CROP
                        image.setImageBitmap(BitmapFactory.decodeResource(image.context.resources, id))
                    }
                }
            })
        } catch (e: Exception) {
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.setImageBitmap(BitmapFactory.decodeResource(image.context.resources, id))
        }
    }

    fun setBitmapDrawable(image: ImageView, id: Int) {
        try {
            // If this runs before layout, width and height are both 0 and the ratio is NaN, so
            // neither branch matches and the image stays unchanged.
            val viewRatio = image.width.toFloat() / image.height
            val bitmap = BitmapFactory.decodeResource(image.context.resources, id)
            val srcHieght = bitmap.height.toFloat()
            val srcWidth = bitmap.width.toFloat()
            val se = srcWidth / srcHieght
            val matrix: Matrix
            // The x offset centers the crop: a 400x200 source with ratio 1 starts at (400 - 200) /
            // 2 = 100.
            if (se > viewRatio) {
                matrix = Matrix()
                matrix.postScale(image.height / srcHieght, image.height / srcHieght)
                // Crop horizontally around the center to match the view's aspect ratio
                val newBitmap = Bitmap.createBitmap(
                    bitmap,
                    ((srcWidth - (viewRatio * srcHieght)) / 2).toInt(),
                    0,
                    (srcHieght * viewRatio).toInt(),
                    srcHieght.toInt(),
                    matrix,
                    true
                )
                image.setImageBitmap(newBitmap)
            } else if (se <= viewRatio) {
                matrix = Matrix()
                matrix.postScale(image.width / srcWidth, image.width / srcWidth)
                val newBitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, srcWidth.toInt(), (srcWidth / viewRatio).toInt(), matrix, true)
                image.setImageBitmap(newBitmap)
            }
        } catch (e: OutOfMemoryError) {
            // On OutOfMemoryError the method only requests a collection and sets no image.
            System.gc()
        } catch (e: Exception) {
            // Unlike setBitmap, this fallback leaves the view's scaleType unchanged.
            image.setImageBitmap(BitmapFactory.decodeResource(image.context.resources, id))
        }

    }

    /**
     * index is the corner radius in pixels, used for both x and y.
     */
    fun setRoundBitmap(mBitmap: Bitmap, index: Float): Bitmap {
        // ARGB_8888 keeps the alpha channel, which lets the clipped corners stay transparent.
        val bitmap = Bitmap.createBitmap(mBitmap.width, mBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        val rect = Rect(0, 0, mBitmap.width, mBitmap.height)
        val rectF = RectF(rect)
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawRoundRect(rectF, index, index, paint)
        // SRC_IN keeps source pixels only where the rounded rectangle was drawn, which trims the
        // corners.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(mBitmap, rect, rect, paint)
        return bitmap
    }

}
