/*
 * Fits drawable resources and bitmaps to an ImageView, or reshapes them. Two methods decode a
 * resource, crop it to the view's aspect ratio and scale it to the view's size. One method clips a
 * bitmap to rounded corners, and one places a bitmap at the bottom of a taller bitmap. The
 * ImageView methods read the view's width and height, so setBitmap posts its work to run after
 * layout, while setBitmapDrawable reads the size when it is called.
 */
package com.zaldanor.android.guide.memo18636.utils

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

object VIP18636ImageUtil {

    /**
     * Crops a region with the view's aspect ratio from the top-left corner and scales it to the
     * view. E.g. a 200x100 view (ratio 2) and a 600x200 bitmap (ratio 3) take the wide branch: the
     * crop is 400x200, the scale is 100/200 = 0.5, and the result is 200x100.
     */
    fun setBitmap(image: ImageView, id: Int) {
        try {
            // The posted runnable runs later, outside the outer try, so it needs its own catch.
            image.post {
                try {
                // 获取ImageView控件宽度
                val layoutWidth = image.width
                // 获取ImageView控件高度
                val layoutHeight = image.height
                // 获取imageView的宽高比
                val viewRatio = layoutWidth / layoutHeight.toFloat()

                val bitmap = BitmapFactory.decodeResource(image.context.resources, id)
                // 获取原图的宽，高
                val bitmapWidth = bitmap.width.toFloat()
                val bitmapHeight = bitmap.height.toFloat()
                // 获取原图的宽高比
                val bitmapRatio = bitmapWidth / bitmapHeight
                // 缩放比
                if (bitmapRatio > viewRatio) {  // 图片过于宽广
                    // w.width / w.height > c.width / c.height
                    // 等于竖向填满
                    val matrix = Matrix()
                    matrix.postScale(layoutHeight / bitmapHeight, layoutHeight / bitmapHeight)
                    val newBitmap = Bitmap.createBitmap(bitmap,
                        0, 0, (bitmapHeight * viewRatio).toInt(),
                        bitmapHeight.toInt(), matrix, true)
                    image.setImageBitmap(newBitmap)

                } else if (bitmapRatio <= viewRatio) {  // 图片过于修长
                    // w.width / w.height <= c.width / c.height
                    val matrix = Matrix()
                    // Tall case: a 300x300 bitmap in a 200x100 view crops 300x150 from the top and
                    // scales by 200/300, giving 200x100.
                    matrix.postScale(layoutWidth / bitmapWidth, layoutWidth / bitmapWidth)
                    val newBitmap = Bitmap.createBitmap(bitmap,
                        0, 0, bitmapWidth.toInt(),
                        (bitmapWidth / viewRatio).toInt(), matrix, true)
                    image.setImageBitmap(newBitmap)
                }
                } catch (e: Exception) {
                    // On any failure the whole resource is shown, and CENTER_CROP does the fitting
                    // instead.
                    image.scaleType = ImageView.ScaleType.CENTER_CROP
                    image.setImageBitmap(BitmapFactory.decodeResource(image.context.resources, id))
                }
            }

        } catch (e: Exception) {
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.setImageBitmap(BitmapFactory.decodeResource(image.context.resources, id))
        }
    }

    /**
     * Does the same fit as setBitmap, but synchronously, so the view must already have a size. In
     * the wide case the crop is centred horizontally.
     */
    fun setBitmapDrawable(image: ImageView, id: Int) {
        try {
            val layoutWidth = image.width.toFloat()
            val layoutHeight = image.height.toFloat()
            val viewWidthRatio = layoutWidth / layoutHeight
            // 获取原图的宽高
            val bitmap = BitmapFactory.decodeResource(image.context.resources, id)
            val width = bitmap.width.toFloat()
            val height = bitmap.height.toFloat()
            val bitmapWidthRatio = width / height
            if (bitmapWidthRatio > viewWidthRatio) {
                // 等于竖向填满
                val matrix = Matrix()
                matrix.postScale(layoutHeight / height, layoutHeight / height)
                // The x offset is half the surplus width: a 600x200 bitmap in a 200x100 view crops
                // 400 pixels wide from x=100.
                val newBitmap = Bitmap.createBitmap(bitmap,
                    ((width - (height * viewWidthRatio)) / 2).toInt(), 0,
                    (height * viewWidthRatio).toInt(),
                    height.toInt(), matrix, true)
                image.setImageBitmap(newBitmap)
            } else if (bitmapWidthRatio <= viewWidthRatio) {
                val matrix = Matrix()
                matrix.postScale(layoutWidth / width, layoutWidth / width)
                val newBitmap = Bitmap.createBitmap(bitmap,
                    0, 0, width.toInt(),
                    (width / viewWidthRatio).toInt(), matrix, true)
                image.setImageBitmap(newBitmap)
            }
        } catch (e: java.lang.OutOfMemoryError) {
            // Out of memory is absorbed after a GC request, and the view keeps its previous image.
            System.gc()
        } catch (e: Exception) {
            // Other failures show the unscaled resource and leave the scale type unchanged.
            image.setImageBitmap(BitmapFactory.decodeResource(image.context.resources, id))
        }
    }

    /**
     * Draws mBitmap clipped to a rectangle whose corner radius is index on both axes. The output
     * is ARGB_8888, so the corners come out transparent.
     */
    fun setRoundBitmap(mBitmap: Bitmap, index: Float): Bitmap {
        val output = Bitmap.createBitmap(
            mBitmap.width,
            mBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)
        val paint = Paint()
        paint.isAntiAlias = true
        val rect = Rect(0, 0, mBitmap.width, mBitmap.height)
        val rectF = RectF(rect)
        // Clears the canvas to fully transparent, so only the rounded rectangle drawn next is
        // opaque.
        canvas.drawARGB(0, 0, 0, 0)
        // 如果遇到了画出的bitmap全部都变黑其实是什么都没变，这个时候因为底下有黑色背景的原因
        canvas.drawRoundRect(rectF, index, index, paint)
        // SRC_IN keeps the bitmap's pixels only where the rounded rectangle was drawn, which masks
        // the corners.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(mBitmap, rect, rect, paint)
        return output
    }

    /**
     * Returns a bitmap as wide as the input and height tall, with the input drawn against its
     * bottom edge. E.g. a height of 300 and a 200-pixel-tall bitmap draw it at y=100. A smaller
     * height gives a negative y and cuts off the top. The result has no alpha channel.
     */
    fun addBitmap(bitmap: Bitmap, height: Int): Bitmap {
        val temp = Bitmap.createBitmap(
            bitmap.width,
            height,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(temp)
        val pX = 0f
        val pY = height - bitmap.height.toFloat()
        bitmap.let {
            canvas.drawBitmap(
                bitmap,
                pX,
                pY,
                null
            )
        }
        return temp
    }


}
