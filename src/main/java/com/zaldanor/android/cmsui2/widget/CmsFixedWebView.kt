/*
 * Wraps WebView with JavaScript and DOM storage on, plus a start-up map that both setters store
 * and the page-start hook replays. Messages arrive through an injected interface on a background
 * thread. They are posted to the UI thread, parsed into JsData by onMessage and handed to the one
 * item-click listener. Load completion goes to a separate listener.
 */
package com.zaldanor.android.cmsui2.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.zaldanor.android.cmsui2.model.JsData
import org.json.JSONObject

/**
 * A web view for CMS pages: it hands the page its start-up parameters (window.startupParams) and
 * passes the page's messages (App.sendMessage) on as JsData.
 */
open class CmsFixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    fun interface WebViewItemClickListener {
        fun onClick(view: WebView?, jsData: JsData)
    }

    /**
     * Last map given to either setter. onPageStarted writes it again on every page start, so a
     * reload or navigation still finds it.
     */
    private var startUpParameters: Map<String, Any?> = emptyMap()
    private var itemClickListener: WebViewItemClickListener? = null
    private var loadFinishListener: ((WebView?, String?) -> Unit)? = null

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
                super.onPageStarted(view, url, favicon)
                updateStartUpParameters(startUpParameters)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                loadFinishListener?.invoke(view, url)
            }
        }
    }

    /** Kept for the next page start: the page finds them as window.startupParams. */
    fun injectStartUpParameters(parameters: Map<String, Any?>) {
        startUpParameters = parameters
    }

    /** Sets window.startupParams on the page now. */
    fun updateStartUpParameters(parameters: Map<String, Any?>) {
        startUpParameters = parameters
        // Gson turns the map into a JSON object literal: mapOf("uid" to "a") runs
        // window.startupParams=({"uid":"a"}).
        evaluateJavascript("window.startupParams=(${Gson().toJson(parameters)})", null)
    }

    fun notifyWebViewAppStatusChanged() {
        evaluateJavascript(
            "(function() { window.notifyAppStatusChanged && window.notifyAppStatusChanged(); })()", null
        )
    }

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    fun setOnWebViewItemClick(listener: WebViewItemClickListener) {
        // The interface is added only with the first listener, and later calls just replace the
        // listener. A WebView exposes an added interface to pages loaded after the call, not to
        // the current one.
        if (itemClickListener == null) {
            addJavascriptInterface(MessageInterface(), "App")
        }
        itemClickListener = listener
    }

    fun setWebViewLoadFinishListener(listener: (WebView?, String?) -> Unit) {
        loadFinishListener = listener
    }

    /** A message from the page, as the page's App.sendMessage passes it. */
    fun onMessage(message: String) {
        // Malformed JSON or a failing update yields null, and the message is dropped without
        // calling the listener.
        val jsData = runCatching { JsData().update(JSONObject(message)) }.getOrNull() ?: return
        itemClickListener?.onClick(this, jsData)
    }

    private inner class MessageInterface {
        @JavascriptInterface
        fun sendMessage(message: String?) {
            message ?: return
            // JavascriptInterface methods run off the UI thread, so handling is posted to it
            // before onMessage and the listener run.
            post { onMessage(message) }
        }
    }
}
