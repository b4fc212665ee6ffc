/*
 * Hosts one CMS H5 page inside a CmsJsbFixedWebView and relays what the page does to native
 * listeners and analytics. render configures the WebView, attaches the WebViewClient, the
 * WebChromeClient and the "App" JavaScript interface, starts loading url, and then sets up the JS
 * bridge, which forwards calls to webViewMethodInvokeListener. JSON messages the page sends
 * through App.sendMessage are parsed into JsData on the UI thread, logged by type, and fanned out
 * to the scroll-height, layout and H5 listeners. Every message except a log event is then passed
 * to itemClick. Native code pushes state back into the page through evaluateJavascript and
 * javascript: URLs, such as startup params, the header margin and element toggles.
 */
package com.zaldanor.android.cmsui2.view.child

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.cmsui2.R
import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.cmsui2.model.JsData
import com.zaldanor.android.cmsui2.model.JsFeedbackParam
import com.zaldanor.android.cmsui2.model.JsFeedsParam
import com.zaldanor.android.cmsui2.model.JsJumpParam
import com.zaldanor.android.cmsui2.model.JsLogEventParam
import com.zaldanor.android.cmsui2.model.JsPageParam
import com.zaldanor.android.cmsui2.model.JsReportLayoutRectParam
import com.zaldanor.android.cmsui2.model.JsReportLayoutSubpageRectParam
import com.zaldanor.android.cmsui2.view.BaseCmsItemView
import com.zaldanor.android.cmsui2.view.CmsView
import com.zaldanor.android.cmsui2.widget.webview.BaseJsMethod
import com.zaldanor.android.cmsui2.widget.webview.CmsJsbFixedWebView
import com.zaldanor.android.cmsui2.widget.webview.MediatorJsMethod
import com.zaldanor.android.cmsui2.widget.webview.entity.MethodInvoke
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleAdd
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.guide.IsJapaneseRequest
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils
import com.google.gson.Gson

import org.json.JSONObject

/**
 * injectStartupParams is serialised to JSON and exposed to the page as window.startupParams; when
 * it is null, no startup params are ever injected or updated. jsBridgeAvailableApis is returned
 * from availableApi for each bridge call.
 */
class WebViewItemView(
    val context: Context,
    val url: String,
    val feedBackEnable: Boolean = false,
    val downloadEnable: Boolean = false,
    val pageName: String? = null,
    val injectStartupParams: Map<String, Any>? = null,
    val jsBridgeAvailableApis : List<String>
) : BaseCmsItemView(pageName) {

    /**
     * Set only by render, when the root view is a CmsJsbFixedWebView. Every method reaches it
     * through a safe call, so before render they do nothing.
     */
    var webView: CmsJsbFixedWebView? = null

    /**
     * Receives each parsed page message except log events, after the type-specific logging in
     * sendMessage.
     */
    var itemClick: ClickListener<JsData>? = null
    /**
     * When set, onPageStarted calls it instead of injecting the startup params, so the listener
     * takes over that injection.
     */
    var loadBeginListener: ClickListener<Any>? = null
    /**
     * Fired only for main-frame HTTP or load errors, never for failed subresources.
     */
    var loadFailedListener: ClickListener<Any>? = null
    var loadFinisListener: ClickListener<Any>? = null
    var webViewMethodInvokeListener: OnWebViewMethodInvokeListener? = null
    /**
     * Plain lists: adding the same listener twice notifies it twice, and remove drops only one
     * occurrence.
     */
    private val onScrollHeightChangedListeners = mutableListOf<OnScrollHeightChangedListener>()
    private val childItemLayoutChangedListeners = mutableListOf<ChildItemLayoutChangedListener>()
    var h5EventListener: H5EventListener? = null

    /**
     * Last page height reported to listeners, in pixels after dp2px. It starts at 0, so any first
     * nonzero measurement is reported.
     */
    private var scrollHeight = 0
    /**
     * Wall-clock millis taken in initWebView right before the initial loadUrl.
     */
    var startLoadTime : Long = 0L

    override fun getLayoutId(): Int {
        return R.layout.item_cms_webview2
    }

    override fun render(context: Context, rootView: View, data: ExtraData) {
        // If the root view is not a CmsJsbFixedWebView, return runs before the assignment, so
        // nothing is initialised and webView keeps its earlier value.
        this.webView = rootView as? CmsJsbFixedWebView ?: return
        // Loading starts inside initWebView, before initJsMethodInvoker hands the bridge rules and
        // listener to the web view.
        initWebView()
        initJsMethodInvoker()
    }

    fun addScrollHeightChangedListener(onScrollHeightChangedListener: OnScrollHeightChangedListener) {
        onScrollHeightChangedListeners.add(onScrollHeightChangedListener)
    }

    fun removeScrollHeightChangedListener(onScrollHeightChangedListener: OnScrollHeightChangedListener) {
        onScrollHeightChangedListeners.remove(onScrollHeightChangedListener)
    }

    fun addChildItemLayoutChangedListener(childItemLayoutChangedListener: ChildItemLayoutChangedListener) {
        childItemLayoutChangedListeners.add(childItemLayoutChangedListener)
    }

    fun removeChildItemLayoutChangedListener(childItemLayoutChangedListener: ChildItemLayoutChangedListener) {
        childItemLayoutChangedListeners.remove(childItemLayoutChangedListener)
    }

    fun setOnWebViewItemClick(listener: ClickListener<JsData>) {
        this.itemClick = listener
    }

    /**
     * 更新启动参数
     */
    fun updateStartupParams(vararg pair: Pair<String, Any>) {
        // toMutableMap copies the constructor map, so each call starts from the original params
        // plus only this call's pairs; earlier updates are not kept. A pair whose key already
        // exists replaces that value.
        injectStartupParams?.toMutableMap()?.let { map ->
            pair.forEach { (key, value) ->
                map[key] = value
            }
            val msg = Gson().toJson(map)

            // Gson renders the map as a JSON object literal, and the parentheses make the page
            // evaluate it as an expression. The notify function is then called only if the page
            // defines it.
            webView?.evaluateJavascript("window.startupParams=($msg)", null)
            webView?.evaluateJavascript(
                "(function() { window.notifyAppStatusChanged && window.notifyAppStatusChanged(); })()", null
            )
        }
    }

    companion object {
        private const val TAG = "WebViewItem"
    }

    /**
     * Passed to initJsb as the allow rules; it holds the single entry "*".
     */
    private var jsAllowRules = mutableSetOf("*")

    @SuppressLint("JavascriptInterface")
    private fun initWebView() {
        // LAYER_TYPE_NONE leaves the WebView without its own offscreen layer.
        webView?.setLayerType(View.LAYER_TYPE_NONE, null);
        webView?.settings?.apply {
            javaScriptEnabled = true
            blockNetworkImage = false
            defaultTextEncodingName = "utf-8"
            allowFileAccess = true
            databaseEnabled = true
            useWideViewPort = false
            loadWithOverviewMode = false

            domStorageEnabled = true

            /*disable zoom*/
            setSupportZoom(false)
            // textZoom 100 keeps page text at the page's own size whatever the system font scale
            // is.
            textZoom = 100

            // Cached resources are used whenever present, even if expired; the network is used
            // only when nothing is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            // http subresources on an https page are blocked.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // 注入启动参数
                injectStartupParams?.let {
                    try {
                        val msg = Gson().toJson(it)

                        // Injection and loadBeginListener are exclusive: with a non-null view and
                        // a listener set, only the listener runs and msg goes unused.
                        if (view != null && loadBeginListener != null) {
                            loadBeginListener?.onClick(view, null)
                        } else {
                            webView?.evaluateJavascript("window.startupParams=($msg)", null)
                            webView?.evaluateJavascript(
                                "(function() { window.notifyAppStatusChanged && window.notifyAppStatusChanged(); })()", null
                            )
                        }
                    } catch (e: Exception) {
                        // Errors from serialising or injecting are logged only in debug builds and
                        // otherwise dropped.
                        if (AppContext.isDebugMode()){
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                    }

                }

                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView, url: String
            ): Boolean {
                Log.i("WebViewItem", "url = $url")
                // Returning true keeps the WebView from navigating to any link the page opens; the
                // URL is only logged.
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                loadFinisListener?.onClick(view, null)
                Log.i("WebViewItem", "onPageFinished")
                // Runs after every finished page load, so the element toggles are reapplied on
                // each load.
                setJsConfig()
            }

            override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
                Log.i("WebViewItem", "onScaleChanged. oldScale: $oldScale, newScale: $newScale")
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                if (request?.isForMainFrame == true) {
                    // If webView is null, this returns before both the listener and the logging.
                    // The "target" below is the constructor url, not the failing request's URL.
                    loadFailedListener?.onClick(webView ?: return, null)
                    logEvent(
                        "cms_load_failed", logEventBundleOf(
                            "target" to url
                        ).let {
                            // takeIf adds "code" only when a status code exists; otherwise the
                            // bundle holding only "target" is used.
                            it.takeIf { errorResponse?.statusCode != null }?.logEventBundleAdd(
                                "code" to errorResponse?.statusCode
                            ) ?: it
                        }
                    )
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                if (request?.isForMainFrame == true) {
                    loadFailedListener?.onClick(webView ?: return, null)
                    // Same path as the HTTP error above, but it posts a LogEventRequest directly
                    // with the WebResourceError code.
                    LogEventRequest(
                        "cms_load_failed", logEventBundleOf(
                            "target" to url
                        ).let {
                            it.takeIf { error?.errorCode != null }?.logEventBundleAdd(
                                "code" to error?.errorCode
                            ) ?: it
                        }
                    ).post()
                }
            }

            private fun setJsConfig() {
                webView?.apply {
                    // The booleans are concatenated as text, producing calls such as
                    // toggleElement('feedback',true).
                    loadUrl("javascript:toggleElement('feedback'," + feedBackEnable + ")")
                    loadUrl("javascript:toggleElement('downloadPoem'," + downloadEnable + ")")
                    loadUrl("javascript:toggleElement('jumpImages',true)")
                }
            }
        }
        // Exposes JSInterface to the page as window.App; sendMessage is its only
        // @JavascriptInterface method, so it is the only one the page can call.
        webView?.addJavascriptInterface(JSInterface(), "App")

        webView?.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Each progress step asks the parent to recheck layout, but only when that parent
                // is a CmsView, since page content can change size while it loads.
                super.onProgressChanged(view, newProgress)
                (webView?.parent as? CmsView)?.checkLayoutChange()
            }
        })

        // Taken after all clients and the interface are attached, right before loading starts.
        startLoadTime = System.currentTimeMillis()
        webView?.loadUrl(url)
    }

    fun callJsMethod(action: String) {
        // action is used verbatim as a global function name and is called with no arguments.
        webView?.loadUrl("javascript:$action()")
    }

    fun callJsMethod(action: String, param: String?) {
        // param goes inside single quotes without escaping, so a quote in it ends the string
        // early. A null param becomes the text null inside the quotes.
        webView?.loadUrl("javascript:${action}('${param}')")
    }

    fun updatePageHeaderMarginTop(marginTop: Int) {
        // Converts pixels to CSS px by dividing by density and truncating: 150 at density 2.75
        // gives 54.5, sent as 54px. It targets the element whose id is page_head.
        val js = "javascript:document.getElementById(\"page_head\").style.marginTop = \"${(marginTop / context.resources.displayMetrics.density).toInt()}px\";"
        LogUtils.e("updatePageHeaderMarginTop: $js")
        webView?.evaluateJavascript(js, null)
    }

    private fun initJsMethodInvoker() {

        val methodListener = object : CmsJsbFixedWebView.MethodListener {
            override fun jsInvoke(
                methodInvoke: MethodInvoke,
                methodCallback: CmsJsbFixedWebView.MethodCallback?
            ) {
                // A new MediatorJsMethod is built for every invocation; a null pageName becomes an
                // empty string.
                val mediatorJsMethod = MediatorJsMethod(pageName ?: "")
                mediatorJsMethod.mergeJsMethod(object : BaseJsMethod(
                    pageName ?: "",
                    BaseJsMethod.OnMethodCallback {
                        methodInvokeParam,callback ->
                        webViewMethodInvokeListener?.onWebViewMethodInvoke(methodInvokeParam, callback)
                    }
                ) {
                    override fun availableApi(): MutableSet<String> {
                        // Returns a fresh mutable copy on each call, so changes made by the bridge
                        // never reach the constructor list.
                        return jsBridgeAvailableApis.toMutableSet()
                    }
                })
                mediatorJsMethod.invoke(methodInvoke, methodCallback)
            }
        }
        // Every bridge call from the page then arrives in jsInvoke above.
        webView?.initJsb(jsAllowRules, methodListener)
    }

    /**
     * An inner class, so its messages can reach webView, the listener lists and scrollHeight
     * directly.
     */
    private inner class JSInterface {
        /**
         * 接收 H5 发来的 JSON 消息
         */
        @JavascriptInterface
        fun sendMessage(message: String?) {
            // JavascriptInterface methods run on a WebView background thread, so post below moves
            // all the work onto the UI thread.
            message ?: return
            webView?.apply {
                post {
                    // Remeasures the document height on every message, whatever its type. The
                    // callback is asynchronous and can finish after the rest of this block.
                    this@WebViewItemView.webView?.evaluateJavascript("javascript:document.body.scrollHeight") {
                        // The result string is parsed as a float, with 0f for non-numeric text,
                        // then converted by dp2px. Listeners hear only about changes: with 0
                        // stored and a new value of 3600, each gets (0, 3600) and 3600 is stored.
                        ViewUtils.dp2px(it.toFloatOrNull() ?: 0f).takeIf { sh ->
                            scrollHeight != sh
                        }?.run {
                            onScrollHeightChangedListeners.forEach { listener ->
                                listener.onScrollHeightChange(scrollHeight, this)
                            }
                            scrollHeight = this
                        }
                    }

                    // Malformed JSON, or a failure in update, yields null. The error is logged
                    // only in debug builds, and the message is dropped.
                    val jsData = try {
                        JsData().update(JSONObject(message))
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode()){
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                        null
                    }
                    jsData ?: return@post

                    // when takes the first matching flag, so a message carrying several flags is
                    // handled only by the first matching branch.
                    when {
                        jsData.isLogEvent -> {
                            (jsData.parameter as? JsLogEventParam)?.let {
                                val eventName = it.eventName
                                if (eventName != null) {
                                    // Posted only when eventName is non-null. The two helpers
                                    // below run either way and make their own checks.
                                    LogEventRequest(
                                        eventName,
                                        it.parameters.logEventBundleAdd(),
                                    ).post()
                                }
                                // Both helpers can trim the content parameter in place; this
                                // happens after the LogEventRequest above has been built.
                                sendJsLogEvent(it)
                                sendJsNewLogEvent(it)
                            }
                            // 日志事件不回调 itemClick
                            return@post
                        }

                        jsData.isImage || jsData.isImages -> {
                            logEvent("cms_image_click")
                        }
                        jsData.isPage -> {
                            logEvent("cms_sub_page", logEventBundleOf(
                                "type" to (jsData.parameter as? JsPageParam)?.type
                            ))
                        }
                        jsData.isPoem -> {
                            // The same is_jap_ label is logged under two event names, and a click
                            // event is added as well.
                            logEvent("cms_poem_download", logEventBundleOf(
                                "type" to "is_jap_${IsJapaneseRequest(this@WebViewItemView.context).toResult()}"
                            ))
                            logEvent("${pageName}_downloadpoems_click", logEventBundleOf(
                                "type" to "is_jap_${IsJapaneseRequest(this@WebViewItemView.context).toResult()}"
                            ))
                            sendClickLogEvent("poem_download", "poem")
                        }
                        jsData.isLearnMore -> {
                            logEvent("cms_learn_more", logEventBundleOf(
                                "name" to (jsData.parameter as? JsFeedbackParam)?.layoutName
                            ))
                            sendClickLogEvent(
                                "expanded", (jsData.parameter as? JsFeedbackParam)?.layoutName ?: ""
                            )
                        }
                        jsData.isFeedback -> {
                            logEvent("cms_feedback", logEventBundleOf(
                                 "name" to (jsData.parameter as? JsFeedbackParam)?.layoutName
                            ))
                            sendClickLogEvent(
                                "cms_feedback", (jsData.parameter as? JsFeedbackParam)?.layoutName ?: ""
                            )
                        }
                        jsData.isFeeds -> {
                            logEvent("cms_feeds", logEventBundleOf(
                                "id" to (jsData.parameter as? JsFeedsParam)?.feedsId
                            ))
                        }
                        jsData.isLayoutRect -> {
                            // Listeners are notified only when id, offsetTop and offsetHeight are
                            // all present; the offsets go through dp2px first.
                            val jsParam = jsData.parameter as JsReportLayoutRectParam
                            try {
                                childItemLayoutChangedListeners.forEach { listener ->
                                    if (jsParam.id != null && jsParam.offsetTop != null && jsParam.offsetHeight != null) {
                                        listener.onChildLayoutChanged(
                                            jsParam.id ?: "",
                                            ViewUtils.dp2px(jsParam.offsetTop?.toFloat() ?: 0f),
                                            ViewUtils.dp2px(jsParam.offsetHeight?.toFloat() ?: 0f),
                                            jsParam.hasLearnMore ?: false
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                if (AppContext.isDebugMode()){
                                    LogUtils.e(Log.getStackTraceString(e))
                                }
                            }
                        }
                        jsData.isLayoutSubpageRect -> {
                            val jsParam = jsData.parameter as JsReportLayoutSubpageRectParam
                            try {
                                childItemLayoutChangedListeners.forEach { listener ->
                                    if (jsParam.id != null && jsParam.offsetTop != null && jsParam.offsetHeight != null) {
                                        // Unlike the layout-rect branch, offsetTop is passed
                                        // without dp2px, and the subpages are passed as given.
                                        listener.onChildSubpageLayoutChanged(
                                            jsParam.id ?: "",
                                            jsParam.offsetTop ?: 0,
                                            jsParam.subpages
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                if (AppContext.isDebugMode()){
                                    LogUtils.e(Log.getStackTraceString(e))
                                }
                            }
                        }
                        jsData.isH5Complete -> {
                            // Tells the H5 listener that the page has signalled it is complete.
                            h5EventListener?.isH5Complete(webView)
                        }
                        jsData.isJumpVip -> {
                            h5EventListener?.jumpVipContent(
                                webView,
                                Gson().fromJson(jsData.parameter?.rawJson, JsJumpParam::class.java)
                            )
                        }
                    }
                    // Reached by every branch except the log event, including messages that match
                    // no flag.
                    itemClick?.onClick(webView ?: return@post, jsData)
                }
            }
        }
    }

    private fun sendJsLogEvent(jsLogEventParam: JsLogEventParam) {
        val eventName = jsLogEventParam.eventName
        if (eventName == "cms_h5_expand") {
            val content = jsLogEventParam.parameters["content"]?.toString()
            // Keeps only the text between the first <div> and the first </div>:
            // "<p><div>abc</div></p>" becomes "abc".
            if (content?.contains("<div>") == true && content.contains("</div>")) {
                // 截取 <div> 与 </div> 之间的内容并回写
                val separateContent = content.substring(content.indexOf("<div>") + "<div>".length, content.indexOf("</div>"))
                jsLogEventParam.parameters.putString("content", separateContent)
            }
        }
        // After the trim, only named events go on to the mapping; only cms_h5_learn_more and
        // cms_h5_expand produce click events here.
        jsLogEventParam.eventName ?: return
        val itemName = jsLogEventParam.parameters["name"]?.toString()

        when (jsLogEventParam.eventName) {
            "cms_h5_learn_more" -> {
                sendClickLogEvent("learn_more", itemName)
            }
            "cms_h5_expand" -> {
                sendClickLogEvent("expanded", itemName)
            }
        }
    }

    /**
     *  H5 日志事件
     */
    private fun sendJsNewLogEvent(jsLogEventParam: JsLogEventParam) {
        val eventName = jsLogEventParam.eventName
        // Repeats the trim from sendJsLogEvent. Because that helper has already run on the same
        // parameters, the content changes again only if it still holds both tags.
        if (eventName == "cms_h5_expand") {
            val content = jsLogEventParam.parameters["content"]?.toString()
            if (content?.contains("<div>") == true && content.contains("</div>")) {
                // 截取 <div> 与 </div> 之间的内容并回写
                val separateContent = content.substring(content.indexOf("<div>") + "<div>".length, content.indexOf("</div>"))
                jsLogEventParam.parameters.putString("content", separateContent)
            }
        }
        jsLogEventParam.eventName ?: return
        val itemName = jsLogEventParam.parameters["name"]?.toString()

        when (jsLogEventParam.eventName) {
            "cmsh5_layout_exposure" -> {
                sendNewClickLogEvent("cmsh5layoutexposure_click", itemName, jsLogEventParam.parameters)
            }
            "cms_h5_jump_to_page" -> {
                sendNewClickLogEvent("jump_to_page", itemName, jsLogEventParam.parameters)
            }
            "cms_h5_learn_more" -> {

                sendNewClickLogEvent("learn_more", itemName)
            }
            "cms_h5_expand" -> {
                val cmsKey = jsLogEventParam.parameters["integer1"] ?.toString()
                // An integer1 of "1" logs expanded; any other value, including a missing one, logs
                // collapse.
                if (cmsKey == "1") {
                    sendNewClickLogEvent("expanded", itemName, jsLogEventParam.parameters)
                } else {
                    sendNewClickLogEvent("collapse", itemName, jsLogEventParam.parameters)
                }

            }
        }
    }

    interface OnWebViewMethodInvokeListener {
        /**
         * Receives each bridge call along with the callback that answers it.
         */
        fun onWebViewMethodInvoke(methodInvoke: MethodInvoke, methodCallback: CmsJsbFixedWebView.MethodCallback)
    }

    interface OnScrollHeightChangedListener {
        /**
         * Both heights are in pixels after dp2px, and it is called only when the height changes.
         */
        fun onScrollHeightChange(oldScrollHeight: Int, newScrollHeight: Int)
    }

    /**
     * 子页面布局变化监听
     */
    interface ChildItemLayoutChangedListener {
        /**
         * 布局变化
         */
        fun onChildLayoutChanged(
            id: String,
            offsetTop: Int,
            offsetHeight: Int,
            hasLearnMore: Boolean = false
        )

        /**
         * 子页面布局变化
         */
        fun onChildSubpageLayoutChanged(
            id: String,
            parentOffsetTop: Int,
            subpages: List<JsReportLayoutSubpageRectParam.SubpageRectParam>
        ) {

        }
    }

    /**
     * H5 事件监听
     */
    interface H5EventListener {
        /**
         * H5加载完成通知
         */
        fun isH5Complete(webView: WebView?)

        /**
         * 跳转VIP相关页面
         */
        fun jumpVipContent(webView: WebView?, params : JsJumpParam)
    }
}
