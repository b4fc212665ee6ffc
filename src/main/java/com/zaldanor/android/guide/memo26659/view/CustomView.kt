/*
 * Draws evenly spaced vertical ticks from the top edge, with every fifth one taller, and scrolls
 * them left without end. AutoPollTask is first posted from init. It raises the offset by 2 through
 * setCurrent and reposts itself every 5 ms. Each time, onDraw shifts the canvas by that offset and
 * rebuilds only the visible lines.
 */
package com.zaldanor.android.guide.memo26659.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zaldanor.android.guide.memo26659.R
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class CustomView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    private var current = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var strokeWidth = resources.getDimensionPixelOffset(R.dimen.x2).toFloat()
    private var lineSpace = resources.getDimensionPixelOffset(R.dimen.x12).toFloat()
    private var minHeight = resources.getDimensionPixelOffset(R.dimen.x10).toFloat()
    private var maxHeight = resources.getDimensionPixelOffset(R.dimen.x20).toFloat()

    var autoPollTask: AutoPollTask = AutoPollTask(this)

    init {
        //画笔颜色
        paint.color = Color.parseColor("#54C4C4C4")
        // 不断向左平移刻度线
        postDelayed(autoPollTask, 5)
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // 画布向左平移
        canvas.translate(-current, 0f)
        // Number of lines that fit across the width; with strokeWidth 2 and lineSpace 12 on a 1080
        // px view, 1080 / 14 rounds to 77.
        val showCount = (width / (strokeWidth + lineSpace)).roundToInt()
        val float = arrayListOf<Float>()
        loop@for (index in 1 until Int.MAX_VALUE) {
            // Left x of line index; index 1 sits at lineSpace, index 2 at 2 * lineSpace +
            // strokeWidth.
            var value = lineSpace * index + strokeWidth * (index - 1)
            // 如果超过最左边开始
            if (value - current + strokeWidth < 0) continue
            // 开始的坐标
            float.add(value)
            // 开始的Y轴
            float.add(0f)
            // 结束的坐标
            float.add(value)
            // 每个线的高度
            float.add(if (index % 5 == 0) maxHeight else minHeight)
            // 显示个数，加一多绘制个线,防止线条没有铺满全屏
            if (float.size / 4 > showCount + 1) {
                // Stops once showCount + 2 lines are queued, so with showCount 77 the row ends
                // after 79 lines.
                break@loop
            }
        }
        paint.strokeWidth = strokeWidth
        // drawLines reads the list in groups of four as start x, start y, end x, end y.
        canvas.drawLines(float.toFloatArray(), paint)
        canvas.restore()
    }

    fun setCurrent(current: Float) {
        this.current = current
        invalidate()
    }

    class AutoPollTask(reference: CustomView) : Runnable {
        /**
         * Held weakly so the looping task cannot keep the view alive; once the reference is
         * cleared, run stops reposting.
         */
        private val mReference: WeakReference<CustomView>

        override fun run() {
            val view = mReference.get()
            view?.setCurrent(view.current + 2)
            view?.postDelayed(view.autoPollTask, 5)
        }

        init {
            mReference = WeakReference(reference)
        }
    }


}
