/*
 * Shows a web page inside ContainerActivity: open puts the URL and title into the arguments, and
 * doCreateView reads them, sets up the toolbar and back handling, then builds an AgentWeb that
 * loads the URL. The page's own title fills the toolbar only when no title was passed. Pause,
 * resume and view destruction are forwarded to AgentWeb's web lifecycle before the fragment's own
 * handling.
 */
package com.zaldanor.base.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.R
import com.zaldanor.base.databinding.FragmentCommonWebBinding
import com.zaldanor.android.ui.base.FixedWebView
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient

class WebViewFragment : CommonFragment<FragmentCommonWebBinding>() {

    companion object {
        const val EXTRA_KEY_URL = "__extra_key_url"
        const val EXTRA_KEY_TITLE = "__extra_key_title"

        /**
         * Only the URL and title are put into the launch arguments.
         */
        fun open(activity: Activity, url: String, title: String, headers: Bundle? = null, enableBilling: Boolean = false, enableCache: Boolean = false) {
            ContainerActivity.open(WebViewFragment::class.java)
                .put(EXTRA_KEY_URL, url)
                .put(EXTRA_KEY_TITLE, title)
                .launch(activity)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_common_web

    /**
     * Null until doCreateView builds it, so lifecycle forwarding and back handling use safe calls.
     */
    private var mAgentWeb: AgentWeb? = null

    private var url: String = ""
    private var title: String = ""

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            LogUtils.d("onProgressChanged:$newProgress  view:")
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            // A title passed in the arguments takes precedence over the page title
            if (!TextUtils.isEmpty(this@WebViewFragment.title)) {
                return
            }
            // A page title longer than 20 characters is cut to its first 20 plus "...", so a
            // 25-character title shows as 23 characters.
            var t = title

            if (!TextUtils.isEmpty(t)) {
                if (t.length > 20) {
                    t = t.substring(0, 20) + "..."
                }
            }

            binding.ntb.title = t
        }
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        arguments?.apply {
            // Missing arguments leave url and title empty, and an empty title lets the page title
            // take over.
            url = getString(EXTRA_KEY_URL) ?: ""
            title = getString(EXTRA_KEY_TITLE) ?: ""
        }

        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mAgentWeb?.back() == true) {
                    return
                }
                // Web history did not consume the press, so the callback disables itself before
                // re-dispatching; otherwise the dispatcher would call it again and recurse. It is
                // re-enabled for the next press.
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
                isEnabled = true
            }
        }
        // Tied to the fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)

        binding.ntb.title = title
        binding.ntb.setNavigationIcon(R.drawable.arrow_back_black)
        // The toolbar arrow follows the same path as the system back button.
        binding.ntb.setNavigationOnClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }

        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.llContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(ResUtils.getColor(R.color.Theme), 2)
            .setWebChromeClient(mWebChromeClient)
            .setWebView(FixedWebView(activity))
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun onDestroyView() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroyView()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }
}
