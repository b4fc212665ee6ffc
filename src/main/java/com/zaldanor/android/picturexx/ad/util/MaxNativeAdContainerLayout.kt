/*
 * A ConstraintLayout that inflates a container with a native ad slot and a feedback layer holding
 * no thanks and remove-ads buttons. addNativeAdd logs native_request, creates a GlMaxNativeAdView,
 * starts its load and swaps it into the slot. The root container is made visible only when the ad
 * reports that it loaded. Button clicks are wired when the view attaches and are forwarded to the
 * listener from setOnAdOptionClickListener; the close icon opens the feedback layer and both of
 * its buttons close it again.
 */
package com.zaldanor.android.picturexx.ad.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.ad.R
import com.zaldanor.android.picturexx.ad.databinding.LayoutNaviveAdContainerBinding
import com.zaldanor.utils.app.ResUtils

/**
 * 带容器的大native view
 */
class MaxNativeAdContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleInt: Int = 0
) : ConstraintLayout(context, attrs, defStyleInt) {

    private val binding: LayoutNaviveAdContainerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_navive_ad_container, this, true
    )


    private var mOnAdOptionClickListener: OnAdOptionClickListener? = null
    private var from = ""

    /**
     * The feedback layer gets an empty click handler, so taps on it are consumed instead of
     * falling through to the ad beneath it.
     */
    private fun initListener() {
        binding.btnNativeAdNoThanks.setSingleClickListener {
            binding.clNativeAdFeedback.visibility = View.GONE
            mOnAdOptionClickListener?.onNoThanksClick(it)
        }
        binding.btnNativeAdRemoveAds.setSingleClickListener {
            mOnAdOptionClickListener?.onRemoveAdsClick(it)
            binding.clNativeAdFeedback.visibility = View.GONE
        }
        binding.ivNativeAdClose.setSingleClickListener {
            binding.clNativeAdFeedback.visibility = View.VISIBLE
            mOnAdOptionClickListener?.onNativeAdsCloseClick()
        }
        // 拦截反馈层的点击
        binding.clNativeAdFeedback.setSingleClickListener {

        }
    }

    private fun setPrice(price: String) {
        // The price fills the placeholder of the string resource; onAttachedToWindow passes the
        // same fixed price on every attach.
        binding.tvNativeAdDesc.text =
            ResUtils.getString(R.string.rock_0_99_to_remove_all_ads_for_30_days, price)
    }

    /**
     * 底部按钮点击回调事件
     */
    interface OnAdOptionClickListener {
        /**
         * close 按钮回调
         */
        fun onNativeAdsCloseClick()

        /**
         * no thanks 回调
         * @param v view
         */
        fun onNoThanksClick(v: View)

        /**
         * remove ads 回调
         * @param v view
         */
        fun onRemoveAdsClick(v: View)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setPrice("$0.99")
        initListener()
    }

    /**
     * 父View可以给出自己的 option View 事件回调
     */
    fun setOnAdOptionClickListener(listener: OnAdOptionClickListener) {
        mOnAdOptionClickListener = listener
    }

    /**
     * 添加 native ad
     * @param unitKey native 广告key
     * @param showSeparator 是否在广告底部添加 分隔线
     * @param showRadius 是否带有圆角以及margin 效果
     */
    fun addNativeAdd(
        unitKey: String,
        type: GlMaxNativeAdView.NativeAdType,
        showSeparator: Boolean = false,
        showRadius: Boolean = true,
        from: String,
    ) {
        val bundle = logEventBundleOf("from" to from)
        LogEventRequest("native_request", bundle).post()

        this.from = from
        binding.separator.visibility = if (showSeparator) View.VISIBLE else View.GONE
        // A new ad view is built on every call, and its loaded callback and unit key are set
        // before loadNativeAd is called.
        GlMaxNativeAdView(context).also {
            it.layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            it.setOnNativeAdLoadedCallback(object : GlMaxNativeAdView.OnNativeAdLoadedCallback {
                override fun onLoaded() {
                    binding.clRootContainer.visibility = View.VISIBLE
                    // When showRadius is false, the card's corner radius and compat padding are
                    // removed so the ad sits flush; otherwise the layout's values stay.
                    if (!showRadius) {
                        binding.clRootContainer.run {
                            radius = 0.0f
                            useCompatPadding = false
                        }
                    }
                }
            })
            it.initNativeAdLoader(unitKey, from)
            it.loadNativeAd(type)
        }.also {
            with(binding.flNativeAdContainer) {
                // Clears any earlier ad view, so repeated calls leave exactly one ad in the slot.
                removeAllViews()
                addView(it)
            }
        }
    }
}
