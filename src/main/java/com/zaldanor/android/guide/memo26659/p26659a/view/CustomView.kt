/*
 * Draws a row of thin vertical tick marks that scroll left without stopping. The constructor reads
 * the tick sizes from dimension resources and posts an AutoPollTask. Every 5 ms that task adds 2
 * px to current and posts itself again. setCurrent stores the offset and invalidates. onDraw then
 * shifts the canvas left by current and builds only the ticks that reach the visible width. The
 * task holds the view through a WeakReference, so once the view is collected get returns null and
 * the loop is no longer reposted.
 */
package com.zaldanor.android.guide.memo26659.p26659a.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.zaldanor.android.guide.memo26659A.R

import java.lang.ref.WeakReference

import kotlin.math.roundToInt

class CustomView : View {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var strokeWidth: Float
    private var lineSpace: Float
    private var minHeight: Float
    private var maxHeight: Float
    var autoPollTask: AutoPollTask
    /**
     * The horizontal scroll offset in pixels; it only grows.
     */
    private var current: Float = 0f

    constructor(context: Context?) : this(context, null, 0)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        strokeWidth = resources.getDimensionPixelOffset(R.dimen.x2).toFloat()
        lineSpace = resources.getDimensionPixelOffset(R.dimen.x12).toFloat()
        minHeight = resources.getDimensionPixelOffset(R.dimen.x10).toFloat()
        maxHeight = resources.getDimensionPixelOffset(R.dimen.x20).toFloat()
        autoPollTask = AutoPollTask(this)
        // 设置画笔颜色
        paint.setColor(Color.parseColor("#54C4C4C4"))
        // Polling starts as soon as the view is built.
        postDelayed(autoPollTask, 5)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // Ticks keep fixed x positions, and this shift moves them left on screen.
        canvas.translate(-current, 0f)
        // The number of ticks that fit in the width. For example, a width of 280 with stroke 2 and
        // space 12 gives 280 / 14 = 20.
        val count = (width / (strokeWidth + lineSpace)).roundToInt()
        val lines: MutableList<Float> = java.util.ArrayList()
        // Tick i starts at i*lineSpace + (i-1)*strokeWidth, so i=1 is at 12 and i=2 is at 26.
        for (i in 1 until Int.MAX_VALUE) {
            val spaceTotal = i * lineSpace
            val widthTotal = (i - 1) * strokeWidth
            val startX = spaceTotal + widthTotal
            // Skips ticks whose right edge lies left of the visible area. With current 30, the
            // tick at 12 gives 12 - 30 + 2 = -16 and is skipped.
            if (startX - current + strokeWidth < 0) {
                continue
            }
            // Each tick adds four floats (x0, y0, x1, y1), a line from the top down to its height.
            lines.add(startX)
            lines.add(0f)
            lines.add(startX)
            if (i % 5 == 0) {
                lines.add(maxHeight)
            } else {
                lines.add(minHeight)
            }
            // Stops after count + 2 ticks, which cover the width plus partial ticks at both edges.
            if (lines.size / 4 > count + 1) {
                break
            }
        }
        val arrays = FloatArray(lines.size)
        for (i in arrays.indices) {
            arrays[i] = lines[i]
        }
        paint.setStrokeWidth(strokeWidth)
        canvas.drawLines(arrays, paint)
        // Undoes the translate so later drawing is not shifted.
        canvas.restore()
    }

    fun setCurrent(current: Float) {
        this.current = current
        invalidate()
    }

    class AutoPollTask(reference: CustomView) : Runnable {
        private val mReference: WeakReference<CustomView>
        override fun run() {
            val customView = mReference.get()
            // Moves the ticks 2 px per run; nothing happens if the view has been collected.
            customView?.setCurrent(customView.current + 2)
            customView?.postDelayed(customView.autoPollTask, 5)
        }

        init {
            mReference = WeakReference<CustomView>(reference)
        }
    }
}
