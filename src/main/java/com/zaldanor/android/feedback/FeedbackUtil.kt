/*
 * Feedback view helpers. getViewRect reports a view's bounds from its position in the window,
 * mirrored across the screen width in right-to-left layouts. The click-listener extension makes a
 * tap close a visible soft keyboard instead of running its action.
 */
package com.zaldanor.android.feedback

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.utils.ui.ViewUtils

object FeedbackUtil {
    fun getViewRect(context: Context, targetView: View): Rect {
        val location = IntArray(2)
        targetView.getLocationInWindow(location)
        // In RTL, for screen width 1080, x 100 and width 200, the rect runs from left 780 to right
        // 980.
        if (isRtl(context)) {
            return Rect(
                ViewUtils.getScreenWidth() - location[0] - targetView.width,
                location[1],
                ViewUtils.getScreenWidth() - location[0],
                location[1] + targetView.height
            )
        } else {
            return Rect(
                location[0],
                location[1],
                location[0] + targetView.width,
                location[1] + targetView.height
            )
        }
    }

    private fun isRtl(context: Context): Boolean {
        return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * Both functions take a View and a lambda on the JVM, so the JvmName keeps their signatures
     * from clashing.
     */
    @JvmName("setCheckSoftInputSingleClickListenerOf")
    fun setCheckSoftInputSingleClickListener(view: View, listener: ((View) -> Unit)) =
        view.setCheckSoftInputSingleClickListener(listener)

    fun View.setCheckSoftInputSingleClickListener(
        listener: ((View) -> Unit)
    ) {
        setSingleClickListener {
            // If the context is not an Activity, the cast yields null and the listener runs
            // directly.
            val activity = it.context as? Activity
            if (activity != null && ViewUtils.isSoftInputVisible(activity)) {
                ViewUtils.hideSoftInput(activity)
            } else {
                listener(it)
            }
        }
    }
}
