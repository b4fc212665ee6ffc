/*
 * Shows one web article in a WebView inside a container activity, with a toolbar, a progress bar
 * and an identify button. The companion's open puts the URL, title, index and share fields under
 * string keys, and initData reads them back from the fragment's arguments. doCreateView then sets
 * up the toolbar, web view and listener, and loads the page. Back presses step back through the
 * web history first, and certificate errors cancel the load and show a dialog. Analytics events
 * record the opening, the identify tap and the time spent, measured from startTime to onDestroy.
 */
package com.zaldanor.android.picturexx.splash.fragment.article

import android.app.Activity
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentHomeArticleBinding
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

class HomeArticleFragment : BaseFragment<FragmentHomeArticleBinding>() {

    private var url: String? = null
    private var title: String? = null
    private var index: Int = 0
    private var shareUrl: String? = null
    private var shareDesc: String? = null
    /**
     * Wall-clock milliseconds set in doCreateView and read in onDestroy.
     */
    private var startTime: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_article
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("home_article_open")
        startTime = System.currentTimeMillis()
        // initData must come first: initToolbar reads title and the loadUrl below reads url.
        initData()
        initToolbar()
        initView()
        initListener()
        LogUtils.d("Opening Web : $url")
        // open returns early on an empty url, so the empty fallback covers a fragment created
        // without its arguments.
        binding.webView.loadUrl(url ?: "")
    }

    private fun initToolbar() {
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_black)
        binding.naviBar.toolbar.setNavigationOnClickListener {
            // findNavController throws when the fragment is not in a navigation graph, giving
            // null. navigateUp returns false when there is nothing to pop. In both cases the
            // activity finishes, so the back arrow always leaves the screen.
            val result = try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                null
            }
            if (result != true) {
                activity?.finish()
            }
        }
        binding.naviBar.toolbar.title = title
    }


    private fun initData() {
        url = arguments?.getString("arg_url")
        title = arguments?.getString("arg_title")
        // getInt returns 0 for a missing key, and the elvis operator covers a null arguments
        // bundle.
        index = arguments?.getInt("arg_index") ?: 0
        shareUrl = arguments?.getString("arg_share_url")
        shareDesc = arguments?.getString("arg_share_desc")
    }

    private fun initListener() {
        binding.llArticleIdentify.setSingleClickListener {
            // Sends the index the article was opened with, then posts a request keyed
            // "article_take_picture".
            logEvent("article_detail_identify", logEventBundleOf("index" to index))
            OpenCoreActivityRequest("article_take_picture").post()
        }
    }

    private fun initView() {
        initWebView()
    }

    private fun initWebView() {
        // The root is made focusable and focused so its key listener receives back presses while
        // the web view is not focused.
        binding.clRoot.isFocusableInTouchMode = true
        binding.clRoot.requestFocus()
        val webView = binding.webView
        binding.clRoot.setOnKeyListener { view, i, keyEvent ->
            if (keyEvent?.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
                activity?.runOnUiThread {
                    binding.webView.goBack()
                }
                true
            } else {
                false
            }
        }
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = WebViewClient()
        val webSettings = webView.settings
        webSettings.useWideViewPort = true
        webSettings.blockNetworkImage = false
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.allowFileAccess = true
        webSettings.databaseEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        // Every load goes to the network and does not reuse cached pages.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Replaces the plain client set above. Returning true after loading the URL in the same
        // view keeps every link navigation inside this WebView.
        webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                view?.let {
                    url?.let {
                        view.loadUrl(it)
                    }
                }
                return true
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Without a handler there is nothing to cancel or proceed. Without an error the
                // load is cancelled, with no dialog.
                if (handler == null) {
                    return
                }

                if (error == null) {
                    handler.cancel()
                    return
                }

                // Handle the SSL error and provide more information
                handleReceivedSslError(handler, error)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only a failure of the page itself shows the toast, so failed images or scripts
                // stay silent.
                if (request?.isForMainFrame == true) {
                    ToastUtils.showShort(R.string.text_no_connection)
                }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                LogUtils.d("Loading progress: $newProgress")
                // For example, 40 shows the bar filled to 40, and 100 hides it.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE//加载完毕进度条消失
                } else {
                    binding.progressBar.visibility = View.VISIBLE//开始加载
                    binding.progressBar.progress = newProgress //设置进度值
                }
                super.onProgressChanged(view, newProgress)
            }

        }
        // Same back handling as the root listener, for when the web view itself holds focus.
        webView.setOnKeyListener { view, i, keyEvent ->
            if (keyEvent?.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                activity?.runOnUiThread {
                    webView.goBack()
                }
                true
            } else {
                false
            }
        }
    }

    private fun handleReceivedSslError(handler: SslErrorHandler, error: SslError) {
        // The load is cancelled before any message is built, whatever the error type. The dialog
        // below only informs the user and offers no way to continue.
        handler.cancel()
        val errorMessage = StringBuilder()
        // Error codes not listed here get the generic message.
        when (error.primaryError) {
            SslError.SSL_NOTYETVALID -> errorMessage.append("The certificate is not yet valid.")
            SslError.SSL_EXPIRED -> errorMessage.append("The certificate has expired.")
            SslError.SSL_IDMISMATCH -> errorMessage.append("The certificate hostname mismatch.")
            SslError.SSL_UNTRUSTED -> errorMessage.append("The certificate authority is not trusted.")
            else -> errorMessage.append("SSL certificate error.")
        }


        // Show an alert dialog to inform the user about the SSL error.
        val context = activity ?: return
        val builder = AlertDialog.Builder(context)
        builder.setTitle("SSL Certificate Error")
        builder.setMessage(errorMessage.toString())
        builder.setNegativeButton(R.string.text_cancel) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }

        val dialog = builder.create()
        dialog.show()
    }

    override fun onDestroy() {
        // Elapsed milliseconds: for example, opened at 10000 and destroyed at 25000 logs 15000.
        logEvent("article_detail_view_time", bundleOf("time" to System.currentTimeMillis() - startTime))
        super.onDestroy()

    }

    companion object {
        /**
         * These keys must equal the literal strings that initData reads, or the fragment receives
         * nulls and index 0.
         */
        private const val URL = "arg_url"
        private const val TITLE = "arg_title"
        private const val INDEX = "arg_index"
        private const val SHARE_URL = "arg_share_url"
        private const val SHARE_DESC = "arg_share_desc"
        fun open(
            activity: Activity,
            url: String,
            title: String? = null,
            index: Int,
            shareUrl: String? = null,
            shareContent: String? = null,
        ) {
            // An empty URL launches nothing and reports nothing.
            if (url.isEmpty()) {
                return
            }
            // Builds a launch for the container naming this fragment class, with each value put
            // under its key. Null title and share values are put as they are.
            val containerActivity = ContainerActivity.open(HomeArticleFragment::class.java)
                .put(URL, url)
                .put(TITLE, title)
                .put(INDEX, index)
                .put(SHARE_URL, shareUrl)
                .put(SHARE_DESC, shareContent)
            containerActivity.launch(activity)

        }
    }
}
