/*
 * Displays a web page inside a frame that can be capped at three quarters of the screen height,
 * with a "learn more" overlay shown over the cut-off content. render keeps the view holder and,
 * when the predicate allows, schedules a shrink after layout. The learn-more tap is handed to an
 * outside listener, which can call expandH5WebView to restore full height.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.cmsui.entity.WebViewItem
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils

class WebViewMaskedItem(
    context: Context,
    url: String,
    feedBackEnable: Boolean = false,
    downloadEnable: Boolean = false,
    pageName: String? = null,
    private val learnMoreShowPredicate: () -> Boolean = { false }
) : WebViewItem(
    context,
    url,
    feedBackEnable,
    downloadEnable,
    pageName
) {
    companion object {
        /**
         * Computed once, from the screen height at the time the companion object is first loaded.
         * For example, a 2400 px screen gives 1800.
         */
        private val MAX_HEIGHT = (ViewUtils.getScreenHeight() * 3.0 / 4).toInt()
    }

    // Set by render. Until then, shrinkH5WebView and expandH5WebView return without doing
    // anything.
    var helper: BaseViewHolder? = null
    var learnMoreClickListener: ClickListener<WebViewMaskedItem>? = null

    override fun getLayoutId(): Int {
        return R.layout.item_cms_webview_with_mask
    }

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        this.helper = helper
        super.render(context, helper, data)
        val flRoot = helper.getView<FrameLayout>(R.id.fl_root)
        val clLearnMore = helper.getView<View>(R.id.cl_learn_more)
        try {
            // Any exception from the predicate or the post call is swallowed here and logged only
            // in debug builds.
            if(learnMoreShowPredicate.invoke()) {
                // Posting defers the shrink until the frame has been laid out, so its height
                // reflects the loaded content.
                flRoot.post {
                    shrinkH5WebView()
                }
            }
        } catch (e: Exception){
            if(AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }

        clLearnMore.setSingleClickListener {
            learnMoreClickListener?.onClick(clLearnMore, this)
        }
    }

    fun shrinkH5WebView() {
        val flRoot = helper?.getView<FrameLayout>(R.id.fl_root) ?: return
        val clLearnMore = helper?.getView<View>(R.id.cl_learn_more) ?: return
        // Frames shorter than MAX_HEIGHT keep their height and have the overlay hidden. Taller
        // frames are clamped to MAX_HEIGHT and show the overlay.
        if (flRoot.height >= MAX_HEIGHT) {
            val layoutParams = flRoot.layoutParams
            layoutParams.height = MAX_HEIGHT
            flRoot.layoutParams = layoutParams
            clLearnMore.visibility = View.VISIBLE
        } else {
            clLearnMore.visibility = View.GONE
        }
    }

    fun expandH5WebView() {
        val flRoot = helper?.getView<FrameLayout>(R.id.fl_root) ?: return
        val clLearnMore = helper?.getView<View>(R.id.cl_learn_more) ?: return

        val layoutParams = flRoot.layoutParams
        // WRAP_CONTENT lets the frame grow back to its content's height. The overlay is hidden
        // without checking the predicate again.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        flRoot.layoutParams = layoutParams
        clLearnMore.visibility = View.GONE
    }
}
