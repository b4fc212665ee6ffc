/*
 * Fits a drawable resource to an ImageView's aspect ratio by cropping and scaling it, and adds two
 * Bitmap helpers: one rounds corners and one pads a bitmap at the top. setBitmap waits for layout
 * and crops from the top-left corner. setBitmapDrawable works at once and centers the horizontal
 * crop. Both show the whole decoded resource when cropping throws an Exception.
 */
package com.zaldanor.android.guide.memo18637.utils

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

object VIP18637ImageUtil {
    fun setBitmap(image: ImageView, id: Int) {
        try {
            // post defers the work until after layout, so width and height are the measured size.
            // The outer try only covers scheduling, because the inner try catches anything thrown
            // inside the runnable.
            image.post {
                try {
                val viewWidth: Int = image.width
                val viewHeight: Int = image.height
                // w is the view's width-to-height ratio. With a nonzero width and zero height it
                // is infinite, so the else branch asks for a crop height of 0, createBitmap
                // throws, and the catch shows the uncropped image.
                val w: Float = viewWidth / viewHeight.toFloat()
                val bitmap = BitmapFactory.decodeResource(image.context.resources, id)
                val bw = bitmap.width.toFloat()
                val bh = bitmap.height.toFloat()
                val bitmapW: Float = bw / bh
                // For a wider image, the full height is kept, the width is cut to w * bh from x =
                // 0, and the crop is scaled by view height over bitmap height. For example, a
                // 600x200 bitmap in a 200x100 view gives a 400x200 crop, scaled by 0.5 to 200x100.
                if (bitmapW > w) { //更宽
                    var matrix: Matrix = Matrix()
                    matrix.postScale(
                        (image.height / bh).toFloat(),
                        (image.height / bh).toFloat()
                    )
                    val bitmap2 = Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        (w * bh).toInt(),
                        bh.toInt(),
                        matrix,
                        true
                    )
                    image.setImageBitmap(
                        bitmap2
                    )
                } else if (bitmapW <= w) { //更窄
                    var matrix: Matrix = Matrix()
                    matrix.postScale(
                        (image.width / bw).toFloat(),
                        (image.width / bw).toFloat()
                    )
                    val bitmap2 = Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bw.toInt(),
                        (bw / w).toInt(),
                        matrix,
                        true
                    )
                    image.setImageBitmap(
                        bitmap2//调整宽度和高度
                    )
                }
                } catch (e: Exception) {
                    image.scaleType = ImageView.ScaleType.CENTER_CROP
                    image.setImageBitmap(BitmapFactory.decodeResource(image.context.resources, id))
                }

            }
        } catch (e: Exception) {
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.setImageBitmap(
                BitmapFactory.decodeResource(
                    image.context.resources,
                    id
                )
            )
        }
    }

    fun setBitmapDrawable(image: ImageView, id: Int) {


        try {

            val viewWidth: Int = image.width
            val viewHeight: Int = image.height
            // There is no post here, so the view must already be measured when this is called.
            val w: Float = viewWidth / viewHeight.toFloat()
            var bitmap = BitmapFactory.decodeResource(image.context.resources, id)
            val bw: Float = bitmap.width.toFloat()
            val bh: Float = bitmap.height.toFloat()
            val bitmapW: Float = bw / bh
            if (bitmapW > w) { //更宽
                var matrix: Matrix = Matrix()
                matrix.postScale(
                    (image.height / bh).toFloat(),
                    (image.height / bh).toFloat()
                )
                // The crop is centered. The same 600x200 bitmap in a 200x100 view starts at x =
                // (600 - 400) / 2 = 100.
                var bitmap2 = Bitmap.createBitmap(
                    bitmap,
                    ((bw - w * bh) / 2).toInt(),
                    0,
                    (w * bh).toInt(),
                    bh.toInt(),
                    matrix,
                    true
                )
                image.setImageBitmap(
                    bitmap2
                )
            } else if (bitmapW <= w) { //更窄
                var matrix: Matrix = Matrix()
                matrix.postScale(
                    (image.width / bw).toFloat(),
                    (image.width / bw).toFloat()
                )
                var bitmap2 = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bw.toInt(),
                    (bw / w).toInt(),
                    matrix,
                    true
                )
                image.setImageBitmap(
                    bitmap2
                )
            }


        } catch (e: OutOfMemoryError) {
            // An OutOfMemoryError leaves the view unchanged. Any other Exception shows the full
            // resource, and scaleType is left as it is.
            System.gc()
        } catch (e: Exception) {
            image.setImageBitmap(
                BitmapFactory.decodeResource(
                    image.context.resources,
                    id
                )
            )
        }

    }

    /**
     * 设置圆角
     *
     * @param index 圆角半径
     */
    fun setRoundBitmap(mBitmap: Bitmap, index: Float): Bitmap {
        // The rounded rectangle with radius index is drawn first. SRC_IN then keeps mBitmap's
        // pixels only inside that shape, which leaves the corners transparent in this ARGB_8888
        // copy. mBitmap itself is not modified.
        var bitmap = Bitmap.createBitmap(
            mBitmap.width, mBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        val rect = Rect(0, 0, mBitmap.width, mBitmap.height)
        val rectF = RectF(rect)
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawRoundRect(rectF, index, index, paint)
        // 相交部分绘制， 圆的矩形部分
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(mBitmap, rect, rect, paint)
        return bitmap
    }

    /**
     * The source is drawn against the bottom edge at y = height - bitmap.height. For example, a
     * source 100 pixels tall with height 150 is drawn from y = 50, and a height smaller than the
     * source cuts off its top rows.
     */
    fun addBitmap(bitmap: Bitmap, height: Int): Bitmap {
        var result = Bitmap.createBitmap(
            bitmap.width, height,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(result)
        canvas.drawBitmap(bitmap, 0f, (height - bitmap.height).toFloat(), null)
        return result
    }

}
