/*
 * Draws a rounded, padded card with one centered line of text, built entirely in code, and
 * forwards a tap anywhere on the card to the lambda given to setClickListener. The companion's
 * generateParamString packs data, abtestId and type into one JSON string.
 */
package com.zaldanor.android.letter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.zaldanor.android.picturexx.splash.R
import org.json.JSONObject

/**
 * The home page's letter card: an invitation to the premium offer; a tap runs the click listener.
 */
class LetterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Null until setClickListener runs; a tap before that does nothing.
     */
    private var clickListener: (() -> Unit)? = null

    init {
        // 16 dp in pixels, e.g. 42 at density 2.625, used for both the padding and the corner
        // radius.
        val padding = dp(16f)
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#FFFFF4E5"))
            cornerRadius = dp(16f).toFloat()
        }
        setPadding(padding, padding, padding, padding)
        addView(TextView(context).apply {
            setText(R.string.letter_text_title)
            setTextColor(Color.parseColor("#FF5C3A00"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            gravity = Gravity.CENTER
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The listener is read at tap time, so one set after construction still takes effect; the
        // TextView has no click handler of its own, so its taps reach the card.
        setOnClickListener { clickListener?.invoke() }
    }

    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    companion object {
        /**
         * The extra parameters handed to the conversion page opened from the letter.
         */
        @JvmStatic
        fun generateParamString(data: Any?, abtestId: String, type: String): String {
            return JSONObject().apply {
                // put drops a key whose value is null, so JSONObject.NULL keeps data present as
                // null; a JSONObject passed as data is stored as its string, not nested.
                put("data", data?.toString() ?: JSONObject.NULL)
                put("abtest_id", abtestId)
                put("type", type)
            }.toString()
        }
    }
}
