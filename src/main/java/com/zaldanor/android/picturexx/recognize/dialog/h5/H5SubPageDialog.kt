/*
 * Shows a titled web page in a dialog pinned to the bottom of the screen at 80% of screen height,
 * and passes the page's JavaScript messages back to the app. The static open helper builds and
 * shows the dialog. onViewCreated sets the title, wires listeners, then pushes startup parameters
 * into the web view before loading the url. The same inject, update and notify sequence runs again
 * on resume and after each page load, each time with a freshly built map. Messages from the page
 * open billing, log a tab event or open an image viewer, and the optional lifecycle callback is
 * told when the dialog shows and closes.
 */
package com.zaldanor.android.picturexx.recognize.dialog.h5

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.zaldanor.android.cmsui2.model.JsData
import com.zaldanor.android.cmsui2.model.JsImgParam
import com.zaldanor.android.cmsui2.model.JsOpenVipPageParam
import com.zaldanor.android.cmsui2.widget.CmsFixedWebView
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.databinding.DialogInsectEffectDetailH5Binding
import com.zaldanor.android.picturexx.recognize.interfaces.OnDialogLifecycleCallback
import com.zaldanor.base.dialog.BaseDialog
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.ImageViewerFragment
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils
import kotlinx.coroutines.launch
import java.util.Locale

class H5SubPageDialog @JvmOverloads constructor(
    private val title: String = "",
    private val url: String = "",
    private val startupParams: Map<String, Any> = mutableMapOf(),
    private val logBundles: Bundle? = null,
    private val onDialogLifecycleCallback: OnDialogLifecycleCallback? = null,
) : BaseDialog() {

    companion object {
        @JvmStatic
        fun open(
            fragmentManager: FragmentManager?,
            url: String,
            title: String,
            startupParams: Map<String, Any>,
            logBundles: Bundle,
            onDialogLifecycleCallback: OnDialogLifecycleCallback?
        ) {
            // With a null manager nothing is shown and no lifecycle callback fires.
            fragmentManager ?: return

            val dialog = H5SubPageDialog(title, url, startupParams, logBundles, onDialogLifecycleCallback)
            dialog.show(fragmentManager, "__insect_effect_detail_h5_dialog__")

        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogInsectEffectDetailH5Binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogInsectEffectDetailH5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onDialogLifecycleCallback?.onShow()

        // Only the first character changes, so "bee sting" becomes "Bee sting"; an empty title
        // stays empty.
        binding.tvName.text = title.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

        initListener()
        initWebView()

        binding.webview.injectStartUpParameters(prepareStartUpParameters())
        binding.webview.updateStartUpParameters(prepareStartUpParameters())
        binding.webview.notifyWebViewAppStatusChanged()

        // The coroutine repeats the parameter push and only then requests the url, so loading
        // starts after the parameters are in place.
        lifecycleScope.launch {
            binding.webview.injectStartUpParameters(prepareStartUpParameters())
            binding.webview.updateStartUpParameters(prepareStartUpParameters())
            binding.webview.notifyWebViewAppStatusChanged()

            binding.webview.loadUrl(url)
        }
    }

    override fun onStart() {
        super.onStart()

        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            // For a 2000 px screen the window is 1600 px tall and full width.
            val height = (ViewUtils.getScreenHeight() * 0.8f).toInt()
            dialog?.window?.setLayout(width, height)
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }
    }

    private fun initListener() {
        binding.ivClose.setSingleClickListener {
            dismiss()
        }
    }

    private fun initWebView() {
        binding.webview.setOnWebViewItemClick(object : CmsFixedWebView.WebViewItemClickListener {
            override fun onClick(view: WebView?, jsData: JsData) {
                LogUtils.e("InsectEffectDetailH5Dialog", "jsData: ${jsData.rawJson}")

                // The flags are tested in order and only the first match is handled; any other
                // message is only logged.
                if (jsData.isOpenVipPage) {
                    val param = jsData.parameter
                    // A parameter of any other type is ignored, so no billing request is posted.
                    if (param is JsOpenVipPageParam) {
                        val from = param.from

                        OpenBillingActivityRequest(from).post()
                    }
                } else if (jsData.isClickTab) {
                    // The tab name is the parameter's raw JSON, or an empty string when there is
                    // no parameter.
                    val tabName = jsData.parameter?.rawJson ?: ""

                    // When logBundles was supplied, that same Bundle is changed, so "name" is
                    // overwritten on every click and stays in the caller's bundle.
                    val bundle = logBundles ?: logEventBundleOf()
                    bundle.putString("name", tabName)
                    logEvent("itemcontent_learnmore_click", bundle)
                } else if (jsData.isImage) {
                    // With no context, for example after the dialog is detached, image clicks are
                    // ignored.
                    context?.let { context ->
                        val param = jsData.parameter
                        if (param is JsImgParam) {
                            ImageViewerFragment.open(context, arrayListOf(param.url))
                        }
                    }
                }
            }
        })

        // Re-pushing after every finished load means pages reached by navigation inside the web
        // view also get the parameters.
        binding.webview.setWebViewLoadFinishListener { _, url ->
            LogUtils.e("InsectEffectDetailH5Dialog", "url: $url")

            binding.webview.injectStartUpParameters(prepareStartUpParameters())
            binding.webview.updateStartUpParameters(prepareStartUpParameters())
            binding.webview.notifyWebViewAppStatusChanged()
        }
    }

    override fun onResume() {
        // The map is rebuilt here, so a change in vip or trial state while the dialog was hidden
        // reaches the page.
        binding.webview.injectStartUpParameters(prepareStartUpParameters())
        binding.webview.updateStartUpParameters(prepareStartUpParameters())
        binding.webview.notifyWebViewAppStatusChanged()

        super.onResume()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, once per dismiss.
        onDialogLifecycleCallback?.onClose()
    }

    private fun prepareStartUpParameters(): Map<String, Any> {
        // Copies startupParams, so the caller's map is never changed. The four fixed keys replace
        // same-named caller keys: {"vip": "x", "id": 5} becomes {"vip": isVip(), "id": 5, ...}.
        val params = startupParams.toMutableMap()
        params.putAll(mutableMapOf(
            "os" to "android",
            "appVersion" to AppContext.getVersionName(),
            "vip" to AppViewModel.isVip(),
            "isTrial" to AppViewModel.isTrial(),
        ))

        return params
    }

}
