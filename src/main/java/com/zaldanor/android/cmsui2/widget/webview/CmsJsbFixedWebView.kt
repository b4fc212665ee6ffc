package com.zaldanor.android.cmsui2.widget.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import com.zaldanor.android.cmsui2.widget.CmsFixedWebView
import com.zaldanor.android.cmsui2.widget.webview.entity.MethodInvoke
import org.json.JSONObject

/**
 * A CMS web view with a JS bridge: the page calls JsBridge.invoke('{"method", "params",
 * "callbackId"}'); methods the rules allow ("*" allows all) go to the method listener, and the
 * answer goes back to the page's window.onJsbCallback(callbackId, result).
 */
class CmsJsbFixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CmsFixedWebView(context, attrs, defStyleAttr) {

    interface MethodListener {
        fun jsInvoke(methodInvoke: MethodInvoke, methodCallback: MethodCallback?)
    }

    /** Answers one call of the page. */
    inner class MethodCallback(private val callbackId: String?) {
        fun onResult(result: JSONObject) {
            val id = callbackId ?: return
            post {
                evaluateJavascript(
                    "window.onJsbCallback && window.onJsbCallback(${JSONObject.quote(id)}, $result)", null
                )
            }
        }
    }

    private var rules: Set<String> = emptySet()
    private var methodListener: MethodListener? = null

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    fun initJsb(rules: MutableSet<String>, listener: MethodListener) {
        if (methodListener == null) {
            addJavascriptInterface(BridgeInterface(), "JsBridge")
        }
        this.rules = rules
        this.methodListener = listener
    }

    /** A call from the page, as JsBridge.invoke passes it. */
    fun onInvoke(json: String) {
        val methodInvoke = MethodInvoke.parse(json) ?: return
        if ("*" !in rules && methodInvoke.method !in rules) return
        methodListener?.jsInvoke(methodInvoke, MethodCallback(methodInvoke.callbackId))
    }

    private inner class BridgeInterface {
        @JavascriptInterface
        fun invoke(json: String?) {
            json ?: return
            post { onInvoke(json) }
        }
    }
}
