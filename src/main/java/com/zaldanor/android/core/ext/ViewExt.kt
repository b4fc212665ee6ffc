package com.zaldanor.android.core.ext

import android.util.TypedValue
import android.view.View

/** A click listener that ignores clicks coming within interval milliseconds of the last one it took. */
fun View.setSingleClickListener(interval: Long = 600L, listener: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            listener(it)
        }
    }
}

/** Enables or disables the view and shows it faded while disabled. */
fun View.alphaEnable(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.5f
}

/** Gives the view the theme's touch ripple as its foreground. */
fun View.setRipple() {
    val outValue = TypedValue()
    if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
        foreground = context.getDrawable(outValue.resourceId)
    }
    isClickable = true
}
