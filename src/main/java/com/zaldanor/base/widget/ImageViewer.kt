package com.zaldanor.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

/** The zoomable image of the app's image pages (pinch and double tap), as NPImageViewTouch draws it. */
class ImageViewer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NPImageViewTouch(context, attrs) {

    private var onLongPressedListener: ((MotionEvent) -> Unit)? = null

    /** Called with the press event when the image is long pressed. */
    fun setOnLongPressedListener(listener: (MotionEvent) -> Unit) {
        onLongPressedListener = listener
    }

    /** The way the image fills the view when nothing is zoomed: the whole image fitted into it. */
    fun defaultFillDrawState(): DisplayType = DisplayType.FIT_TO_SCREEN

    /** Shows the image in the given draw state, from its unzoomed start. */
    fun gotoDrawState(state: DisplayType) {
        displayType = state
        resetDisplay()
    }

    override fun getGestureListener(): GestureDetector.OnGestureListener = object : GestureListener() {
        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            onLongPressedListener?.invoke(e)
        }
    }
}
