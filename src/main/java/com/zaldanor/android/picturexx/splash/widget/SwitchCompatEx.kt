/*
 * Restyles a SwitchCompat as a pill-shaped track with the off and on labels drawn on its left and
 * right halves, plus a white rounded thumb inset inside the track's stroke. Every constructor
 * clears the background and installs a TrackDrawable and a ThumbDrawable. Both are inner classes,
 * so they can read the switch's textOff, textOn and its shared label paint. When the view's size
 * changes, the track is sized to the whole view and the thumb to half its width; each drawable
 * then derives its corner radius from the bounds it gets, and the track also derives its label
 * halves.
 */
package com.zaldanor.android.picturexx.splash.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.SwitchCompat

class SwitchCompatEx : SwitchCompat {

    companion object {
        /**
         * Uses the system's display metrics because the companion has no Context; 14 sp at a
         * scaled density of 2 gives 28 px.
         */
        private fun getSp2Px(spValue: Float): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                spValue,
                Resources.getSystem().displayMetrics
            )
        }

        private fun getDp2Px(dpValue: Float): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                Resources.getSystem().displayMetrics
            )
        }

        /**
         * These are computed once, when the companion is first used, so they keep the density they
         * saw then.
         */
        val TRACK_COLOR = Color.parseColor("#EBE7E6")
        /**
         * Truncated to whole pixels, so 2 dp at density 2.0 is 4 px; the thumb is inset by this
         * same amount on each side.
         */
        val TRACK_STROKE_WIDTH = getDp2Px(2f).toInt()
        val TRACK_STROKE_COLOR = Color.parseColor("#EBE7E6")
        val TRACK_LABEL_COLOR = Color.parseColor("#000000")
        val TRACK_LABEL_SIZE = getSp2Px(14f)
        val THUMB_COLOR = Color.parseColor("#FFFFFF")
    }

    private val trackLabelPaint = Paint().apply {
        isAntiAlias = true
        textSize = TRACK_LABEL_SIZE
        color = TRACK_LABEL_COLOR
    }

    inner class TrackDrawable : GradientDrawable() {
        private val textOffBounds = Rect()
        private val textOnBounds = Rect()

        init {
            setColor(TRACK_COLOR)
            setStroke(TRACK_STROKE_WIDTH, TRACK_STROKE_COLOR)
        }

        override fun onBoundsChange(r: Rect) {
            super.onBoundsChange(r)
            // A radius of half the height turns the rectangle into a pill with round ends.
            cornerRadius = r.height() / 2f
            textOffBounds.set(r)
            // Splits the bounds at their horizontal centre, wherever they start.
            // For example, bounds 0..200 give off 0..100, then on 100..200.
            textOffBounds.right = r.centerX()
            textOnBounds.set(textOffBounds)
            textOnBounds.offset(textOffBounds.width(), 0)
        }

        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            // super.draw paints the fill and stroke first, so the labels land on top; drawLabel
            // skips a null textOff or textOn.
            drawLabel(canvas, textOffBounds, trackLabelPaint, textOff)
            drawLabel(canvas, textOnBounds, trackLabelPaint, textOn)
        }

        private fun drawLabel(canvas: Canvas, bounds: Rect, paint: Paint, text: CharSequence?) {
            if (text == null) {
                return
            }
            // Builds a box at the origin as tall as the font's ascent-to-descent span, centres it
            // on the half, then moves it down by -ascent so its top becomes the baseline. With
            // ascent -30, descent 8, width 100 and a half centred at (50, 40), the box is 0..100
            // by 0..38 with centre (50, 19). The y offset is 40 - 19 + 30 = 51, so the baseline is
            // at 51 and the glyphs span 21..59, centred on 40.
            val textBound = RectF()
            textBound.right = paint.measureText(text, 0, text.length)
            textBound.bottom = paint.descent() - paint.ascent()

            textBound.offset(bounds.centerX() - textBound.centerX(), bounds.centerY() - textBound.centerY() - paint.ascent())

            canvas.drawText(text.toString(), textBound.left, textBound.top, paint)
        }
    }

    inner class ThumbDrawable : GradientDrawable() {

        private val thumbLabelBounds = Rect()
        init {
            setColor(THUMB_COLOR)
        }

        override fun onBoundsChange(r: Rect) {
            super.onBoundsChange(r)
            // Shrinks the given bounds by the stroke width on every side, so the thumb sits inside
            // the track's stroke; a 60 px tall thumb with a 4 px stroke becomes 52 px tall with
            // radius 26.
            r.right -= TRACK_STROKE_WIDTH
            r.left += TRACK_STROKE_WIDTH
            r.top += TRACK_STROKE_WIDTH
            r.bottom -= TRACK_STROKE_WIDTH
            cornerRadius = r.height() / 2f
            thumbLabelBounds.set(r)
        }
    }

    /**
     * Clearing the background leaves only the two drawables visible; they are set after super, so
     * they replace any the style supplied.
     */
    constructor(context: Context) : super(context) {
        background = null
        trackDrawable = TrackDrawable()
        thumbDrawable = ThumbDrawable()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        background = null
        trackDrawable = TrackDrawable()
        thumbDrawable = ThumbDrawable()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        background = null
        trackDrawable = TrackDrawable()
        thumbDrawable = ThumbDrawable()
    }

    /**
     * Sets the drawables' intrinsic sizes: the track spans the full view and the thumb half its
     * width. The casts rely on the drawables installed by the constructors.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        (trackDrawable as GradientDrawable).setSize(w, h)
        (thumbDrawable as GradientDrawable).setSize(w / 2, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        invalidate()
        requestLayout()
    }
}
