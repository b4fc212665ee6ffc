/*
 * Draws one white outline, with its inset and stroke both scaled from the screen width. setShape,
 * setAlpha and setColorFilter each change the state that draw reads (the shape, or the paint's
 * alpha or filter), then call invalidateSelf so the owning view draws it again.
 */
package com.zaldanor.base.utils.crop

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * The frame drawn over a crop view: corner marks of the crop window, a rectangle (shape 0) or an
 * oval (any other shape). The window is the view less a margin of 1/20 of the screen width.
 */
class CropCoverDrawable(private val screenWidth: Int, private val screenHeight: Int) : Drawable() {

    private var shape = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
        style = Paint.Style.STROKE
        // The stroke is a 120th of the screen width, so a 1080 px screen gives a 9 px line.
        strokeWidth = screenWidth / 120f
    }

    fun setShape(shape: Int) {
        this.shape = shape
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val margin = screenWidth / 20f
        val window = RectF(bounds).apply { inset(margin, margin) }
        // Nothing is drawn when the bounds are no larger than twice the margin, e.g. bounds under
        // 108 px wide on a 1080 px screen, where the margin is 54 px.
        if (window.width() <= 0f || window.height() <= 0f) return
        if (shape != 0) {
            canvas.drawOval(window, paint)
            return
        }
        // Each mark is an eighth of the smallest of the window's width, its height and the screen
        // height, e.g. a 972 by 1500 window on a 1080 by 2340 screen gives 121.5 px.
        val mark = minOf(window.width(), window.height(), screenHeight.toFloat()) / 8f
        with(window) {
            // drawLines reads the array as pairs of points, so the 32 values give 8 segments, two
            // per corner, each running inward along one edge.
            canvas.drawLines(
                floatArrayOf(
                    left, top, left + mark, top, left, top, left, top + mark,
                    right, top, right - mark, top, right, top, right, top + mark,
                    left, bottom, left + mark, bottom, left, bottom, left, bottom - mark,
                    right, bottom, right - mark, bottom, right, bottom, right, bottom - mark
                ), paint
            )
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
