/*
 * FrameLayout that loads an AppLovin MAX native ad and shows it inside itself. initNativeAdLoader
 * must run first to create the loader and attach the revenue and native-ad listeners. loadNativeAd
 * then builds a layout from MaxNativeAdUtil for the given NativeAdType and requests an ad. When
 * the ad loads, the inner listener destroys the previous ad and swaps in the new ad view. It then
 * calls the optional loaded callback and logs a show event. Clicks and failures are only logged.
 */
package com.zaldanor.android.picturexx.ad.util

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.utils.stability.LogUtils

class GlMaxNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), MaxAdRevenueListener {
    /**
     * The ad currently shown, kept so the loader can destroy it when the next ad arrives.
     */
    private var loadedNativeAd: MaxAd? = null
    private var adType = NativeAdType.TYPE1_HOME_ARTICLE
    private var nativeAdLoader: MaxNativeAdLoader? = null
    private var from = ""

    private var mOnNativeAdLoadedCallback: OnNativeAdLoadedCallback? = null

    fun initNativeAdLoader(unitKey: String, from: String) {
        this.from = from
        nativeAdLoader = MaxNativeAdLoader(unitKey, context)
        nativeAdLoader?.apply {
            setRevenueListener(this@GlMaxNativeAdView)
            setNativeAdListener(NativeAdListener(this@GlMaxNativeAdView, this@GlMaxNativeAdView.from))
        }
    }

    /**
     * If initNativeAdLoader has not run, the loader is null and no request is made, but the fill
     * event is still logged.
     */
    fun loadNativeAd(type: NativeAdType) {
        LogEventRequest(AdLogEvents.Native_Ad_Fill, logEventBundleOf("from" to from)).post()
        adType = type
        when (adType) {
            NativeAdType.TYPE1_HOME_ARTICLE -> {
                nativeAdLoader?.loadAd(MaxNativeAdUtil.createHomeArticleNativeAd(context))
            }

            NativeAdType.TYPE2_CMS_STYLE1 -> {
                nativeAdLoader?.loadAd(MaxNativeAdUtil.createCmsInfoType1NativeAd(context))
            }

            NativeAdType.TYPE3_CMS_STYLE2 -> {
                nativeAdLoader?.loadAd(MaxNativeAdUtil.createCmsInfoType2NativeAd(context))
            }

            NativeAdType.TYPE4_ME_HISTORY -> {
                nativeAdLoader?.loadAd(MaxNativeAdUtil.createHistoryNativeAd(context))
            }
        }
    }

    override fun onAdRevenuePaid(ad: MaxAd) {

    }

    enum class NativeAdType {
        TYPE1_HOME_ARTICLE,
        TYPE2_CMS_STYLE1,
        TYPE3_CMS_STYLE2,
        TYPE4_ME_HISTORY
    }

    interface OnNativeAdLoadedCallback {
        fun onLoaded()
    }

    fun setOnNativeAdLoadedCallback(callback: OnNativeAdLoadedCallback) {
        mOnNativeAdLoadedCallback = callback
    }

    /**
     * The container is this view itself, and from is the tag captured when initNativeAdLoader ran.
     */
    private inner class NativeAdListener(val container: ViewGroup, val from: String) :
        MaxNativeAdListener() {
        override fun onNativeAdClicked(nativeAd: MaxAd) {
            LogEventRequest(AdLogEvents.Native_Ad_Click, logEventBundleOf("from" to from)).post()
        }

        /**
         * A failure changes nothing on screen, so any ad shown before stays visible.
         */
        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            LogUtils.e(
                "onNativeAdLoadFailed",
                adUnitId,
                error,
                error.waterfall,
                Thread.currentThread()
            )
            LogEventRequest(AdLogEvents.Native_Ad_Error, logEventBundleOf("from" to from, "error" to error)).post()
        }

        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, nativeAd: MaxAd) {
            // On the first load loadedNativeAd is null. On later loads the old ad is destroyed
            // before the reference is overwritten.
            nativeAdLoader?.destroy(loadedNativeAd)
            loadedNativeAd = nativeAd
            container.apply {
                // Clearing the children first leaves only the new ad view inside the container.
                removeAllViews()
                addView(nativeAdView)
            }
            // The callback runs after the new view is attached, so listeners see the view already
            // filled.
            mOnNativeAdLoadedCallback?.onLoaded()
            LogEventRequest(AdLogEvents.Native_Ad_Show, logEventBundleOf("from" to from)).post()
        }
    }
}
