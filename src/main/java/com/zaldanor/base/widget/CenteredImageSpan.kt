/*
 * Shifts the drawable so its vertical centre sits at the midpoint of the font's ascent and descent
 * around the baseline y, rather than resting on the baseline.
 */
package com.zaldanor.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/** An image span centred on the line's text instead of sitting on its baseline. */
class CenteredImageSpan(context: Context, @DrawableRes resourceId: Int) : ImageSpan(context, resourceId) {
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        val drawable = drawable
        val fm = paint.fontMetricsInt
        // With ascent -40, descent 10 and a 30 px drawable, transY is y - 15 - 15 = y - 30, so the
        // image spans y-30 to y and is centred on y-15.
        val transY = y + (fm.descent + fm.ascent) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
