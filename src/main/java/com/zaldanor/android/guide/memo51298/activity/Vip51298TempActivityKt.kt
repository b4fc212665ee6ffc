/*
 * Wraps a string in a SpannableStringBuilder with the first occurrence of a given substring set in
 * bold.
 */
package com.zaldanor.android.guide.memo51298.activity

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

internal fun String.boldText(boldText: String): SpannableStringBuilder {
    val index = this.indexOf(boldText)
    // A missing substring yields the plain text. For example, "Then $9.99" bolding "$9.99" spans
    // indices 5 to 10.
    if(index == -1) {
       return SpannableStringBuilder(this)
    }
    val spannableStringBuilder = SpannableStringBuilder(this);
    spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), index, index + boldText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableStringBuilder
}
