/*
 * Shows a web page inside a container activity and relays messages from the page's script to
 * app-side request handlers. The companion's open packs the URL, title, headers and two flags into
 * fragment arguments. doCreateView reads them back in initData before the toolbar and WebView are
 * set up, so that order must hold. With the billing flag set, the fragment posts billing requests
 * on open, back press and destroy, hides the navigation bar, and finishes its host activity on
 * certain activity results. Load timing measured from startLoadTime feeds the finish and failure
 * log events, and each event is tagged with the page URL.
 */
package com.zaldanor.android.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleAdd
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.route.guide.BillingH5VipCloseBackRequest
import com.zaldanor.android.core.route.guide.BillingH5VipOpenRequest
import com.zaldanor.android.core.route.guide.BillingUICloseRequest
import com.zaldanor.android.core.route.guide.GuideBillingInitRequest
import com.zaldanor.android.core.route.guide.GuideCloseRequest
import com.zaldanor.android.core.route.webview.JsInterfaceRequest
import com.zaldanor.android.ui.base.BackEventResolver
import com.zaldanor.android.ui.base.BaseFragment
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.android.ui.base.FixedWebView
import com.zaldanor.android.web.model.JsData
import com.zaldanor.utils.stability.LogUtils

import org.json.JSONObject

/**
 * Implements BackEventResolver so that resolveBackEvent can consume the back press in billing
 * mode.
 */
class WebViewFragment : BaseFragment(), BackEventResolver {

    /**
     * Cleared on every initData call; the headers sent with loadUrl go into a separate local map
     * in initWebView, not into this one.
     */
    private val map = mutableMapOf<String, String>()

    /**
     * Set once, just before loadUrl, and never reset. For example, a start of 1000 ms and a finish
     * at 1850 ms log a time of 850.
     */
    private var startLoadTime = 0L

    /**
     * These fields start from defaults and are overwritten from arguments in initData; an empty
     * url means initWebView loads nothing.
     */
    private var url = ""
    private var title = ""
    private var headers: Bundle? = null
    private var enableBilling = false
    private var enableCache = false

    private val closeExtraParamNoSurvey = "no_survey"
    /**
     * Becomes no_survey only when a billing activity result comes back with RESULT_OK.
     */
    private var closeExtraParam = ""

    override fun getLogPageName() = "webview"

    override fun getLayoutId() = R.layout.webview_fragment_web_view

    /**
     * initData runs first because the open event reads url and the billing branch reads
     * enableBilling.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        initData()

        logWebViewEvents("webview_open")

        if (enableBilling) {
            GuideBillingInitRequest().post()
            BillingH5VipOpenRequest(url).post()
        }

        initToolbar()
        initWebView()
    }

    /**
     * All results are ignored unless billing mode is on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (enableBilling) {
            when (requestCode) {
                // For codes 72 and 80, RESULT_OK marks no_survey and passes RESULT_OK to the host.
                // Any other result still finishes the host, but without setting a result.
                72, 80 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        closeExtraParam = closeExtraParamNoSurvey
                        activity?.setResult(Activity.RESULT_OK)
                    }
                    activity?.let {
                        // The isFinishing check keeps finish from being called again on an
                        // activity that is already closing.
                        if (!it.isFinishing) it.finish()
                    }
                }
                // For code 81 the host always gets RESULT_OK, while no_survey is set only when
                // this result itself was RESULT_OK.
                81 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        closeExtraParam = closeExtraParamNoSurvey
                    }
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.let {
                        if (!it.isFinishing) it.finish()
                    }
                }
            }
        }
    }

    /**
     * With null arguments the fields keep their defaults: empty url and title, no headers, and
     * both flags false.
     */
    private fun initData() {
        map.clear()
        arguments?.let {
            title = it.getString(ARG_TITLE).orEmpty()
            url = it.getString(ARG_URL).orEmpty()
            headers = it.getBundle(ARG_HEADERS)
            enableBilling = it.getBoolean(ARG_IS_BILLING)
            enableCache = it.getBoolean(ARG_ENABLE_CACHE)
        }
    }

    private fun initToolbar() {
        // The navigation bar is hidden in billing mode, which leaves resolveBackEvent and the page
        // as the only ways to close.
        requireView().findViewById<View>(R.id.nav_bar).isVisible = !enableBilling

        requireView().findViewById<View>(R.id.nav_bar)
            .findViewById<Toolbar>(R.id.toolbar).apply {
                title = this@WebViewFragment.title
                setNavigationIcon(R.drawable.arrow_back_24)
                setNavigationOnClickListener {
                    // The close event is logged before finishing, while url is still available for
                    // the event's target.
                    logWebViewEvents("webview_close")
                    this@WebViewFragment.finish()
                }
            }
    }

    private fun initWebView() {
        // This is a static switch, so it applies to every WebView in the process, not just this
        // one.
        WebView.setWebContentsDebuggingEnabled(false)
        requireView().findViewById<FixedWebView>(R.id.webView).run {
            settings.run {
                javaScriptEnabled = true
                blockNetworkImage = false
                defaultTextEncodingName = "utf-8"
                allowFileAccess = true
                databaseEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                setSupportZoom(false)
                // With enableCache, cached content is used whenever present, even if stale;
                // otherwise every load goes to the network.
                cacheMode = if (enableCache) WebSettings.LOAD_CACHE_ELSE_NETWORK else WebSettings.LOAD_NO_CACHE

                // An HTTPS page cannot load HTTP subresources.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            webViewClient = object : WebViewClient() {
                // Returning false lets the WebView navigate in place, and true means the link was
                // handled here. A link with no host, such as mailto:, has a null host that differs
                // from an http page's host, so it goes to an external intent. runCatching swallows
                // the failure when no app can handle it.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    Log.i(TAG, "url = $url")
                    // Only the opened page's host keeps the App bridge; other hosts open outside the app
                    if (Uri.parse(url).host == Uri.parse(this@WebViewFragment.url).host) return false
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                    return true
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    Log.i(TAG, "onPageFinished")
                    // This runs for every page that finishes, including later navigations, so
                    // their times are measured from the first load.
                    logWebViewEvents("webview_load_finish", logEventBundleOf(
                        "time" to (System.currentTimeMillis() - startLoadTime)
                    ))
                }

                override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
                    Log.i(
                        TAG, "onScaleChanged. " +
                                "oldScale: $oldScale, newScale: $newScale"
                    )
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // Only main-frame failures are logged; failed images, scripts and other
                    // subresources are ignored.
                    if (request?.isForMainFrame == true) {
                        val bundle = logEventBundleOf(
                            "time" to (System.currentTimeMillis() - startLoadTime)
                        )
                        // The HTTP status, for example 404, is added as code. If the response or
                        // its code is missing, the time-only bundle is logged instead.
                        logWebViewEvents("webview_load_failed", errorResponse?.statusCode?.let {
                            bundle.logEventBundleAdd("code" to it)
                        } ?: bundle)
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    if (request?.isForMainFrame == true) {
                        val bundle = logEventBundleOf(
                            "time" to (System.currentTimeMillis() - startLoadTime)
                        )
                        // Here code is the WebViewClient ERROR_* constant rather than an HTTP
                        // status.
                        logWebViewEvents("webview_load_failed", error?.errorCode?.let {
                            bundle.logEventBundleAdd("code" to it)
                        } ?: bundle)
                    }
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // If the handler or the error is null, nothing happens and super is not
                    // called.
                    if (handler != null && error != null) {
                        handleReceivedSslError(handler, error)
                    }
                }

                // Tells the user about the certificate problem; the page is not loaded
                private fun handleReceivedSslError(handler: SslErrorHandler, error: SslError) {
                    val message = "SSL Certificate Error"
                    // Any primary error not listed, such as SSL_DATE_INVALID or SSL_INVALID, gets
                    // the generic text.
                    val errorMessage = when (error.primaryError) {
                        SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted."
                        SslError.SSL_EXPIRED -> "The certificate has expired."
                        SslError.SSL_IDMISMATCH -> "The certificate hostname mismatch."
                        SslError.SSL_NOTYETVALID -> "The certificate is not yet valid."
                        else -> "SSL certificate error."
                    }
                    // No dialog is shown once the fragment has detached from its activity.
                    activity?.let {
                        val builder = AlertDialog.Builder(it).apply {
                            setTitle(message)
                            setMessage("$errorMessage" + " The page cannot be loaded securely.")

                            setNegativeButton(R.string.text_cancel) { _, _ -> handler.cancel() }
                        }
                        builder.create().show()
                    }
                }
            }
            // Script reaches JSInterface as window.App, and only methods marked
            // @JavascriptInterface are visible to it.
            addJavascriptInterface(JSInterface(), "App")
            webChromeClient = object : WebChromeClient() {

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    Log.i(TAG, "onProgressChanged newProgress=" + newProgress)
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.let {
                        // The bar hides at exactly 100 and shows again when a new load reports
                        // lower progress.
                        it.isVisible = newProgress != 100
                        it.progress = newProgress
                    }
                    super.onProgressChanged(view, newProgress)
                }

                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // File picking is handed to the js_open_file handler. A result that is not an
                    // Array<Uri>, or an error, is delivered to the page as null. Returning true
                    // tells the WebView that this callback will be answered.
                    JsInterfaceRequest("js_open_file", this@WebViewFragment.url).subscribe(
                        { filePathCallback.onReceiveValue(it as? Array<Uri>) },
                        { filePathCallback.onReceiveValue(null) }
                    )
                    return true
                }
            }

            // The start time is recorded even when the url is empty and nothing gets loaded.
            startLoadTime = System.currentTimeMillis()
            val pageUrl = this@WebViewFragment.url
            if (pageUrl.isNotEmpty()) {
                // Header values are read with getString, so a non-string value is sent as an empty
                // string.
                val map = HashMap<String, String>()
                headers?.let {
                    it.keySet()?.forEach { key ->
                        map[key] = it.getString(key).orEmpty()
                    }
                }
                loadUrl(pageUrl, map)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (enableBilling)
            // Posts the billing close request when the fragment is destroyed, but only in billing
            // mode.
            GuideCloseRequest().post()
    }

    /**
     * Every event carries the target url. Entries in bd are merged afterwards, so a target key in
     * bd overrides it.
     */
    private fun logWebViewEvents(event: String, bd: Bundle? = null) {
        val bundle = logEventBundleOf("target" to url)
        bd?.let { bundle.putAll(it) }
        logEvent(event, bundle)
    }

    /**
     * This is an inner class so its methods can reach requireView. The WebView calls these methods
     * on a background thread rather than the main thread.
     */
    inner class JSInterface {
        @JavascriptInterface
        fun sendMessage(data: String?) {
            // Posting to the WebView moves the request onto the UI thread, and the script gets no
            // return value.
            requireView().findViewById<FixedWebView>(R.id.webView)
                .post {
                    try {
                        if (data == null) return@post
                        // Malformed JSON throws here, and the exception is caught below and logged
                        // only in debug mode.
                        val jsData = JsData(JSONObject(data))
                        val action = jsData.action
                        if (action != null) JsInterfaceRequest(
                            action,
                            jsData.parameter,
                            requireView().findViewById<FixedWebView>(R.id.webView)
                        ).post()
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode()) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                    }
                }
        }

        @JavascriptInterface
        fun sendMessageSync(data: String?): String? {
            try {
                return if (data == null) null else {
                    val jsData = JsData(JSONObject(data))
                    val action = jsData.action
                    if (action != null) JsInterfaceRequest(
                        action,
                        jsData.parameter,
                        requireView().findViewById<FixedWebView>(R.id.webView)
                    ).toResult() else null
                }
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
            return null
        }
    }

    /**
     * In billing mode the back press is consumed after posting both close requests. Otherwise
     * false leaves back handling to the caller.
     */
    override fun resolveBackEvent(): Boolean =
        when {
            enableBilling -> {
                BillingH5VipCloseBackRequest(url).post()
                BillingUICloseRequest(
                    72,
                    "",
                    ""
                ).post()
                true
            }
            else -> false
        }

    companion object {

        private const val TAG = "WebViewFragment"

        private const val ARG_URL = "arg_url"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_HEADERS = "arg_headers"
        private const val ARG_IS_BILLING = "arg_is_billing"
        private const val ARG_ENABLE_CACHE = "arg_enable_cache"

        /**
         * The argument keys here must match the ones read in initData. headers is optional, and
         * both flags default to false.
         */
        fun open(
            activity: Activity,
            url: String,
            title: String,
            headers: Bundle? = null,
            enableBilling: Boolean = false,
            enableCache: Boolean = false
        ) {
            ContainerActivity.open(WebViewFragment::class.java)
                .put(ARG_URL, url)
                .put(ARG_TITLE, title)
                .put(ARG_HEADERS, headers)
                .put(ARG_IS_BILLING, enableBilling)
                .put(ARG_ENABLE_CACHE, enableCache)
                .launch(activity)
        }
    }

}
