// Stand-in for the maker's UIMaker widget library, which can't be had here: text sizing of a group of labels.
package com.zaldanor.widget.uitls

import android.util.TypedValue
import android.widget.TextView

object TextSizeUtils {
    /** Gives every label of the list the smallest text size among them, so a row reads as one. */
    fun smartTextListSize(list: List<TextView>) {
        val smallest = list.minOfOrNull { it.textSize } ?: return
        list.forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallest) }
    }
}
