/*
 * Draws a row of evenly spaced vertical tick marks that scroll steadily to the left. The init
 * block creates an AutoPollTask and posts it. Each run adds 2 to the scroll offset through
 * setCurrent, which invalidates the view, and then posts itself again 5 ms later, so onDraw keeps
 * repainting with the marks shifted.
 */
package com.zaldanor.android.guide.memo25971.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.zaldanor.android.guide.memo25971.R

import java.lang.ref.WeakReference

import kotlin.math.roundToInt

/**
 * 自定义轮播的比例尺view
 */
class CustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var strokeWidth = resources.getDimensionPixelOffset(R.dimen.x2).toFloat()
    private var lineSpace = resources.getDimensionPixelOffset(R.dimen.x12).toFloat()
    private var minHeight = resources.getDimensionPixelOffset(R.dimen.x10).toFloat()
    private var maxHeight = resources.getDimensionPixelOffset(R.dimen.x20).toFloat()
    private var current = 0f
    var autoPollTask: AutoPollTask

    init {
        paint.color = Color.parseColor("#54C4C4C4")
        autoPollTask = AutoPollTask(this)
        postDelayed(autoPollTask, 5)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // Moving the canvas by -current lets the loop keep absolute x positions; save and restore
        // stop the shift from reaching later drawing.
        canvas.translate(-current, 0f)
        // This is how many mark-plus-gap slots fit in the view; for example, a width of 280 with a
        // stroke of 2 and a space of 12 gives 20.
        val size = (width / (strokeWidth + lineSpace)).roundToInt()
        val points = ArrayList<Float>()
        var i = 1
        while (i < Int.MAX_VALUE) {
            // With a space of 12 and a stroke of 2, mark 1 starts at 12 and mark 2 at 26.
            val left = lineSpace * i + strokeWidth * (i - 1)
            // Marks already scrolled past the left edge are skipped, but i still counts up from 1,
            // so every fifth mark stays long as it moves.
            if (left - current + strokeWidth < 0) {
                i++
                continue
            }
            points.add(left) //x
            points.add(0f) //y
            points.add(left) //x
            if (i % 5 == 0) {
                points.add(maxHeight)
            } else {
                points.add(minHeight)
            }
            // Each mark adds four floats, so the loop stops once it holds more than size + 1
            // marks; the extra marks cover partly visible ones at the edges.
            if (points.size / 4 > size + 1) {
                break
            }
            i++
        }
        val floats = points.toFloatArray()
        paint.strokeWidth = strokeWidth
        canvas.drawLines(floats, paint)
        canvas.restore()
    }

    fun setCurrent(current: Float) {
        this.current = current
        invalidate()
    }

    class AutoPollTask(reference: CustomView) : Runnable {
        /**
         * The task holds the view weakly; once get returns null, no further post is made and the
         * chain ends.
         */
        private val mReference: WeakReference<CustomView> = WeakReference(reference)
        override fun run() {
            val customView = mReference.get()
            customView?.setCurrent(customView.current + 2)
            customView?.postDelayed(customView.autoPollTask, 5)
        }
    }
}
