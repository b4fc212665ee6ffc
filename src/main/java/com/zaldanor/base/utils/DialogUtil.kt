/*
 * Both showDelayDismissDialog forms build a view, either from a layout or as a padded, centered
 * TextView, and pass it to show. That method opens a plain Dialog and schedules its own dismissal.
 * The returned dialog lets a caller close it sooner.
 */
package com.zaldanor.base.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.zaldanor.base.R

/**
 * Short notices that close themselves: the dialog shows its layout or text and dismisses itself
 * after DISMISS_DELAY_MILLIS; the listener runs when it is dismissed.
 */
object DialogUtil {
    private const val DISMISS_DELAY_MILLIS = 1500L

    @JvmStatic
    @JvmOverloads
    fun showDelayDismissDialog(
        context: Context,
        @LayoutRes layoutId: Int,
        listener: DialogInterface.OnDismissListener? = null,
    ): Dialog = show(context, LayoutInflater.from(context).inflate(layoutId, null), listener)

    @JvmStatic
    @JvmOverloads
    fun showDelayDismissDialog(
        context: Context,
        text: String,
        listener: DialogInterface.OnDismissListener? = null,
    ): Dialog {
        // 24 dp in pixels: at density 2.0 the padding is 48 px on each side.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val view = TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        }
        return show(context, view, listener)
    }

    @JvmStatic
    fun showThanksForIdentificationDialog(fragment: Fragment, listener: DialogInterface.OnDismissListener) {
        // A detached fragment has no context, so nothing shows and the listener never runs.
        val context = fragment.context ?: return
        showDelayDismissDialog(context, context.getString(R.string.search_suggest_text_thanks_identification), listener)
    }

    private fun show(context: Context, view: View, listener: DialogInterface.OnDismissListener?): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(view)
        dialog.setOnDismissListener(listener)
        dialog.show()
        // The timed dismiss is posted to the main thread's looper.
        Handler(Looper.getMainLooper()).postDelayed({
            // Skipped when the dialog was already closed or its window detached, as when the
            // activity finished. An earlier close has already run the listener, so it runs only
            // once.
            if (dialog.isShowing && dialog.window?.decorView?.isAttachedToWindow == true) dialog.dismiss()
        }, DISMISS_DELAY_MILLIS)
        return dialog
    }
}
