/*
 * A text view that can switch to a medium-weight sans-serif face through a styleable flag. On
 * every text change it sets up uniform auto-sizing, so the text shrinks in one-pixel steps until
 * it fits.
 */
package com.zaldanor.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.zaldanor.base.R
import kotlin.math.max

class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private val normalTypeface: Typeface
    private val isMediaStyle: Boolean

    init {
        normalTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView)
        // The flag defaults to false, and only when it is true is the medium face put on the
        // paint.
        isMediaStyle = array.getBoolean(R.styleable.CustomTextView_mediumStyle, false)
        array.recycle()
        if (isMediaStyle) {
            paint.typeface = normalTypeface
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Let the text shrink from its original size down to 6 so it fits the view
        val maxSize = if (TextViewCompat.getAutoSizeTextType(this) == TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
            max(6, textSize.toInt()) + 1 else TextViewCompat.getAutoSizeMaxTextSize(this)
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the minimum, maximum and step are all pixels.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 6, maxSize, 1, 0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
