package com.zaldanor.widget.uitls

import android.util.TypedValue
import android.widget.TextView

object TextSizeUtils {
    /** Gives every text view of the list the smallest text size among them, so a row reads evenly. */
    fun smartTextListSize(textViews: List<TextView>) {
        val size = textViews.minOfOrNull { it.textSize } ?: return
        textViews.forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, size) }
    }
}
