/*
 * Bitmap helpers that pad, crop and round images, with no shared state. addBitmap bottom-aligns a
 * bitmap on a taller canvas. setBitmap and setBitmapDrawable decode a resource, crop it to the
 * ImageView's aspect ratio, scale it to the view's size and set it, falling back to the plain
 * decoded resource on an exception. setBitmap waits for layout through post, while
 * setBitmapDrawable reads the view size at call time. setRoundBitmap masks a bitmap into a rounded
 * rectangle.
 */
package com.zaldanor.android.guide.memo25202.util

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

object VIP25202ImageUtil {
    /**
     * 将bitmap 放到指定高度的画布底部
     * @param height 画布的高度
     */
    fun addBitmap(bitmap: Bitmap, height: Int): Bitmap {
        val bitmaps = Bitmap.createBitmap(bitmap.width,height,Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmaps)
        // The y offset is height minus bitmap height, so height 500 with a 300-pixel bitmap draws
        // it at y=200. A smaller height gives a negative offset, which clips the bitmap's top.
        canvas.drawBitmap(bitmap,0.0f,((height - bitmap.height).toFloat()),null)
        return bitmaps
    }


    /**
     * 按控件比例裁剪边缘
     */
    fun setBitmap(image: android.widget.ImageView, id: Int) {
        // Deferring until after layout lets width and height hold the view's measured size.
        image.post {
            try {

                var restored = true
                // Width over height, e.g. a 400x200 view gives 2.
                val viewRatio = image.width.toFloat() / image.height
                val map = BitmapFactory.decodeResource(
                    image.context.resources,
                    id
                )
                val mapRatio: Float
                val mapWidth = map.width.toFloat()
                val mapHeight = map.height.toFloat()
                mapRatio = mapWidth / mapHeight
                // The image is wider than the view: keep its full height and take
                // mapHeight*viewRatio columns from the left edge, scaled by view height over image
                // height. A 1000x400 image in a 400x200 view crops 800x400 and scales by 0.5 to
                // 400x200.
                if (mapRatio > viewRatio) {

                    val matrix = Matrix()
                    matrix.postScale(image.height / mapHeight, image.height / mapHeight)
                    val bitmap = Bitmap.createBitmap(
                        map,
                        0,
                        0,
                        (mapHeight * viewRatio).toInt(),
                        mapHeight.toInt(),
                        matrix,
                        restored
                    )
                    image.setImageBitmap(bitmap)
                } else if (mapRatio <= viewRatio) {

                    // The image is relatively taller: keep its full width and take
                    // mapWidth/viewRatio rows from the top, scaled to the view width.
                    val matrix: Matrix = Matrix()
                    matrix.postScale(image.width / mapWidth, image.width / mapWidth)
                    val bitmap = Bitmap.createBitmap(
                        map,
                        0,
                        0,
                        mapWidth.toInt(),
                        (mapWidth / viewRatio).toInt(),
                        matrix,
                        restored
                    )
                    image.setImageBitmap(bitmap)
                }
            } catch (ex: Exception) {
                // The fallback leaves cropping to CENTER_CROP on the uncropped resource.
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                image.setImageBitmap(
                    BitmapFactory.decodeResource(
                        image.context.resources,
                        id
                    )
                )
            }
        }
    }

    fun setBitmapDrawable(image: ImageView, id: Int) {
        try {
            var restored = true
            val viewRatio = image.width.toFloat() / image.height
            val map = BitmapFactory.decodeResource(image.context.resources, id)
            val mapRatio: Float
            val mapWidth = map.width.toFloat()
            val mapHeight = map.height.toFloat()
            mapRatio = mapWidth / mapHeight
            if (mapRatio > viewRatio) {
                var matrix = Matrix()
                matrix.postScale(image.height / mapHeight, image.height / mapHeight)
                // The horizontal crop is centred here: a 1000x400 image at ratio 2 starts at
                // x=(1000-800)/2=100.
                image.setImageBitmap(
                    Bitmap.createBitmap(
                        map,
                        ((mapWidth - mapHeight * viewRatio) / 2).toInt(),
                        0,
                        (mapHeight * viewRatio).toInt(),
                        mapHeight.toInt(),
                        matrix,
                        restored
                    )
                )
            } else if (mapRatio <= viewRatio) {

                var matrix = Matrix()
                matrix.postScale(image.width / mapWidth, image.width / mapWidth)
                image.setImageBitmap(
                    Bitmap.createBitmap(
                        map,
                        0,
                        0,
                        mapWidth.toInt(),
                        (mapWidth / viewRatio).toInt(),
                        matrix,
                        restored
                    )
                )
            }
        } catch (ex: OutOfMemoryError) {
            // On out-of-memory it only requests garbage collection and leaves the view's image
            // unchanged.
            System.gc()
        } catch (ex: java.lang.Exception) {
            image.setImageBitmap(
                BitmapFactory.decodeResource(
                    image.context.resources,
                    id
                )
            )
        }
    }

    /**
     * 获取圆角的bitmap
     */
    fun setRoundBitmap(mBitmap: Bitmap, index: Float): Bitmap {
        // ARGB_8888 keeps alpha so the corners outside the rounded shape stay transparent.
        val output = Bitmap.createBitmap(
            mBitmap.width, mBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)

        val paint = Paint()
        paint.isAntiAlias = true
        val rect = Rect(0, 0, mBitmap.width, mBitmap.height)
        val rectF = RectF(rect)
        // This clears the canvas to fully transparent before the mask is drawn.
        canvas.drawARGB(0, 0, 0, 0)
        // index is used as both the x and y corner radius.
        canvas.drawRoundRect(rectF, index, index, paint)

        // SRC_IN keeps source pixels only where the rounded rectangle was painted, cutting the
        // corners.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(mBitmap, rect, rect, paint)
        return output
    }
}
