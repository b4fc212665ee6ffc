/*
 * Draws a half-circle gauge: a grey upper arc with a fixed highlighted segment, value labels
 * around it, and a rotating pointer. onMeasure makes the height half the width, and onSizeChanged
 * derives displayRect and then progressRectF. The centre of progressRectF is the pivot that
 * drawText and drawPointer both rotate about. A value maps to an angle as (value - 50) *
 * DEGREE_UNIT, so 50 points straight up. setProgress animates the progress field and redraws on
 * every frame; until onSizeChanged runs, both rects are empty.
 */
package com.zaldanor.android.picturexx.splash.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils
import kotlin.math.max
import kotlin.math.min

/**
 * 描述: 金属仪表
 */
class MetalMeterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // 默认宽度
    private val defaultWidth = ViewUtils.getScreenWidth()

    // 显示矩形重点是 top和height
    private val displayRect = Rect()

    // 进度矩形
    private var progressRectF = RectF()

    // 进度条宽度
    private var barStrokeWidth = 12.dp2px()

    // 指针半径
    private val pointerRadiusLarge = 13.dp2px()
    /**
     * Radius of the solid hub; the pointer body joins this circle to the tip circle of
     * pointerRadiusSmall.
     */
    private var pointerRadiusBig = 8.dp2px()
    private var pointerRadiusSmall = 3.dp2px()

    /**
     * Shared by both arcs, so drawProgress sets its colour before each drawArc; round caps extend
     * each arc end by half the stroke width.
     */
    private val circlePaint by lazy {
        Paint().apply {
            strokeCap = Paint.Cap.ROUND
            strokeWidth = barStrokeWidth
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
    }

    // 字体画笔
    private val textPaint by lazy {
        Paint().apply {
            textSize = 14.dp2px()
            isAntiAlias = true
            color = Color.BLACK
        }
    }

    // 字体范围
    private var textBound = Rect()

    /**
     * The foreground colour is used for the highlighted arc segment and for labels from 75 up, so
     * the two stay matched.
     */
    private val circleBackgroundColor = Color.parseColor("#EBEBEB")
    private val circleForegroundColor = Color.parseColor("#FF5E54")

    // 指针画笔
    private val pointerPaint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }

    // 指针颜色
    private val pointerColor = Color.parseColor("#FFAC59")

    // 标记
    private val meterList = listOf(0, 25, 50, 75, 80, 90, 100)

    // 百分比指针旋转角度
    private val DEGREE_UNIT = 1.8f

    // 默认进度
    private var progress: Int = 100

    /**
     * Kept so the next setProgress can start from the current animated value and cancel a run
     * still in progress.
     */
    private var animator: ValueAnimator? = null

    /**
     * Width follows the spec, or the screen width when unspecified, and height is always half of
     * it to fit the upper half-circle.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = getMySize(defaultWidth, widthMeasureSpec)
        setMeasuredDimension(width, width / 2)
    }

    /**
     * AT_MOST and EXACTLY both take the spec size as is; only UNSPECIFIED falls back to
     * defaultSize.
     */
    private fun getMySize(defaultSize: Int, measureSpec: Int): Int {
        var mySize = defaultSize
        val mode = View.MeasureSpec.getMode(measureSpec)
        val size = View.MeasureSpec.getSize(measureSpec)
        when (mode) {
            MeasureSpec.UNSPECIFIED -> {
                mySize = defaultSize
            }
            MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> {
                mySize = size
            }
        }
        return mySize
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        try {
            // minValue is half the width of the largest 2:1 box that fits. For w=1000, h=300: 1000
            // > 600, so minValue=300, top=0 and left=200, giving displayRect 200..800 by 0..300.
            // For w=1080, h=540 the test fails, minValue=540 and the box fills the view.
            val minValue = if ((w > h * 2)) h else w / 2
            val top = h / 2 - minValue / 2
            val left = (w / 2 - minValue)
            displayRect.set(
                left, top, left + minValue * 2, top + minValue
            )
            // Largest label height and width over all meterList values, measured with textPaint so
            // they follow its text size.
            val maxTextHeight = meterList
                .map { it.toString() }
                .map {
                    var bounds = Rect()
                    textPaint.getTextBounds(it, 0, it.length, bounds)
                    return@map bounds
                }
                .maxOf { it.height() }
            val maxTextWidth = meterList
                .map { it.toString() }
                .map {
                    var bounds = Rect()
                    textPaint.getTextBounds(it, 0, it.length, bounds)
                    return@map bounds
                }
                .maxOf { it.width() }
            // Vertical inset: the larger of half the large pointer radius and the biggest label
            // dimension.
            val textOffset =
                max(pointerRadiusLarge / 2, max(maxTextWidth, maxTextHeight).toFloat()).toInt()
            // 左右边界避让文本高度
            // 上下避让文本尺寸与指针半径一半中的较大者
            progressRectF.set(
                (displayRect.left + maxTextHeight).toFloat(),
                (displayRect.top + textOffset).toFloat(),
                (displayRect.right - maxTextHeight).toFloat(),
                (displayRect.bottom - textOffset).toFloat()
            )
            adjustRect(progressRectF)
            // Strokes are centred on the path, so insetting by half the stroke width keeps the
            // whole stroked arc inside the square.
            val innerPadding = barStrokeWidth / 2
            setInnerPadding(progressRectF, innerPadding)
            postInvalidate()
        } catch (e: Exception) {
            // Geometry errors are swallowed; the stack trace is logged only in debug mode.
            if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * The arc is drawn first, then the labels, then the pointer on top; the outer save/restore
     * keeps the canvas state the same for whatever draws after this view.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        try {
            drawProgress(canvas)
            drawText(canvas)
            drawPointer(canvas)
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(e))
        }
        canvas.restore()
    }

    // 绘制进度
    private fun drawProgress(canvas: Canvas) {
        val progress = progressRectF
        circlePaint.color = circleBackgroundColor
        // Angles run clockwise from 3 o'clock, so starting at 180 and sweeping 180 covers the
        // upper half. The span from 315 to 360 is the right eighth, where labels from 75 up fall,
        // since 75 maps to 270 + 45 = 315.
        canvas.drawArc(progress, 180f, 180f, false, circlePaint)
        circlePaint.color = circleForegroundColor
        canvas.drawArc(progress, 315f, 45f, false, circlePaint)
    }

    // 绘制文字
    private fun drawText(canvas: Canvas) {
        meterList.forEach {
            canvas.save()
            // Rotating about the arc centre moves a label drawn at the top to its value's place: 0
            // gives -90 (left end), 50 gives 0 (top) and 100 gives +90 (right end).
            val rotateDegree = (it - 50) * DEGREE_UNIT
            val meterText = it.toString()
            textPaint.getTextBounds(meterText, 0, meterText.length, textBound)
            canvas.rotate(rotateDegree, progressRectF.centerX(), progressRectF.centerY())
            // Using the text height as the baseline offset places each label just inside the top
            // edge of displayRect before rotation.
            val textY =
                (displayRect.top.toFloat() + (textBound.height()))
            val textX = (progressRectF.centerX() - textBound.width() / 2)
            textPaint.color = if (it >= 75) circleForegroundColor else Color.BLACK
            canvas.drawText(meterText, textX, textY, textPaint)
            canvas.restore()
        }
    }

    // 绘制指针
    private fun drawPointer(canvas: Canvas) {
        // Clamped to 0..100 so the pointer never swings past either end; 120 draws as 100, rotated
        // 90 degrees.
        val constrainProgress = min(max(progress, 0), 100)
        val rotateDegree = (constrainProgress - 50) * DEGREE_UNIT
        canvas.save()
        canvas.rotate(rotateDegree, progressRectF.centerX(), progressRectF.centerY())
        val pointerStartPoint = PointF(progressRectF.centerX(), progressRectF.centerY())
        // The tip sits at 80% of the radius straight up; progressRectF is square, so half its
        // height is the arc radius.
        val pointerEndPoint = PointF(progressRectF.centerX(), progressRectF.centerY() - progressRectF.height() / 2 * 0.8f)
        // The mask keeps the RGB of the opaque pointerColor and lowers its alpha byte, giving a
        // translucent halo behind the hub.
        pointerPaint.color = pointerColor and 0x33ffffff
        canvas.drawCircle(pointerStartPoint.x, pointerStartPoint.y, pointerRadiusLarge, pointerPaint)
        pointerPaint.color = pointerColor
        canvas.drawCircle(pointerStartPoint.x, pointerStartPoint.y, pointerRadiusBig, pointerPaint)
        canvas.drawCircle(pointerEndPoint.x, pointerEndPoint.y, pointerRadiusSmall, pointerPaint)

        // 用两圆外公切点连成的四边形绘制指针身
        val rectPoints = CircleUtils.getCircleTangentPointOut(
            pointerStartPoint, pointerRadiusBig, pointerEndPoint, pointerRadiusSmall
        )
        if (rectPoints != null && rectPoints.isNotEmpty()) {
            // The path visits points 0, 2, 3, 1 and returns to 0, closing a quadrilateral that
            // joins hub and tip.
            val path = Path()
            path.moveTo(rectPoints.first().x, rectPoints.first().y)
            path.lineTo(rectPoints[2].x, rectPoints[2].y)
            path.lineTo(rectPoints[3].x, rectPoints[3].y)
            path.lineTo(rectPoints[1].x, rectPoints[1].y)
            path.lineTo(rectPoints.first().x, rectPoints.first().y)
            canvas.drawPath(path, pointerPaint)
        }

        // The white dot at 40% of the hub radius is drawn last so it sits over the pointer body.
        pointerPaint.color = Color.WHITE
        canvas.drawCircle(pointerStartPoint.x, pointerStartPoint.y, pointerRadiusBig * 0.4f, pointerPaint)
        canvas.restore()
    }

    private fun adjustRect(rect: RectF) {
        // length is the arc radius: the smaller of the height and half the width. For a box
        // 100..980 by 40..500, length is min(460, 440) = 440. The first set gives 100..980 by
        // 50..490; then newTop = 50+440-440 = 50 and newBottom = 50+880 = 930. The result is a
        // square centred at (540, 490) whose upper half fills the band from 50 to 490.
        val length = min(rect.height(), rect.width() / 2)
        val left = rect.centerX() - length
        val right = rect.centerX() + length
        val top = rect.centerY() - length / 2
        val bottom = rect.centerY() + length / 2
        rect.set(left, top, right, bottom)
        val newTop = (top + rect.height() - length)
        val newBottom = (top + rect.height() + length)
        rect.set(rect.centerX() - length, newTop, rect.centerX() + length, newBottom)
    }

    private fun Int.dp2px(): Float {
        return this.toFloat().dp2px()
    }

    /**
     * Scales by display density; 0.5 is added but the result stays a Float, so it is not rounded.
     */
    private fun Float.dp2px(): Float {
        val scale = context.resources.displayMetrics.density
        return (this * scale + 0.5f)
    }


    /**
     * Shrinks rect in place by padding on all four sides.
     */
    private fun setInnerPadding(rect: RectF, padding: Float) {
        rect.top += padding
        rect.left += padding
        rect.right -= padding
        rect.bottom -= padding
    }

    /**
     * progress is set at once, then overwritten by each animation frame. The start value is the
     * previous animator's last value, or 0 when there is none, so the first call sweeps up from 0.
     * Calling with 80 while a run sits at 40 cancels that run and animates from 40 to 80 over 250
     * ms.
     */
    fun setProgress(progress: Int) {
        this.progress = progress
        val startValue = (animator?.animatedValue as? Int) ?: 0
        if (animator?.isRunning == true) {
            animator?.cancel()
        }
        val animator = ValueAnimator.ofInt(startValue, progress)
        animator.addUpdateListener {
            val updateValue = it.animatedValue as Int
            this.progress = updateValue
            postInvalidate()
        }
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 250
        this.animator = animator
        animator.start()
    }

}
