/*
 * Paints a TextView's text with a horizontal two-color gradient spanning the view's width. The
 * shader is rebuilt in onSizeChanged because its end point depends on the new width.
 */
package com.zaldanor.android.guide.memo20195.activity.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zaldanor.android.guide.memo20195.R

class Vip20195GradientTextView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    AppCompatTextView(context, attrs, defStyle) {
    /**
     * Chains to the primary constructor with null attrs and defStyle 0, so the view can be built
     * from code or inflated from XML.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 绘制渐变色
        val paint: TextPaint = paint
        val mTextColorStart = resources.getColor(R.color.bui_memo20195_color_512B82)
        val mTextColorCenter = resources.getColor(R.color.bui_memo20195_color_9784C5)
        // Example: with w = 300, the first color sits at x = 0 and the second at x = 300. MIRROR
        // reflects the gradient beyond that span.
        val mLinearGradient = LinearGradient(
            0f,
            0f,
            w.toFloat(),
            0f,
            intArrayOf(mTextColorStart, mTextColorCenter),
            floatArrayOf(0f, 1f),
            Shader.TileMode.MIRROR
        )
        paint.shader = mLinearGradient
        // Redraws so the new shader takes effect at once.
        invalidate()
    }
}
