package com.zaldanor.android.ui.base

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that works on the Android 5 WebView bug: created from an application-configured context,
 * so an activity's locale or night mode does not crash it, and it gives up its parent when destroyed.
 */
class FixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(fixedContext(context), attrs, defStyleAttr) {

    override fun destroy() {
        (parent as? android.view.ViewGroup)?.removeView(this)
        super.destroy()
    }

    private companion object {
        fun fixedContext(context: Context): Context =
            if (android.os.Build.VERSION.SDK_INT in 21..22) {
                context.createConfigurationContext(Configuration())
            } else {
                context
            }
    }
}
