package com.zaldanor.base.ext

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.TextView

/** Ends the text with an ellipsis where it runs past the view's maxLines. */
fun TextView.setMaxEllipsize() {
    ellipsize = TextUtils.TruncateAt.END
    if (maxLines <= 0 || maxLines == Int.MAX_VALUE) {
        maxLines = 1
    }
}

/**
 * Styled (spanned) text that runs past maxLines is cut at the end of the last line it may use and
 * closed with an ellipsis, keeping its spans (TextView's own ellipsize can drop them).
 */
fun TextView.setSpannableEllipsize() {
    post {
        val layout = layout ?: return@post
        val lines = maxLines
        if (lines <= 0 || layout.lineCount <= lines) return@post
        val end = layout.getLineEnd(lines - 1)
        val content = text
        if (end <= 1 || end > content.length) return@post
        text = SpannableStringBuilder(content.subSequence(0, end - 1)).append("\u2026")
    }
}
