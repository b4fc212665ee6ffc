/*
 * Adapts MaxInterstitialUtils to the AdObject lifecycle. doInit registers this object as the
 * interstitial listener, doLoadAd and doShowAd forward to the utility, and the callbacks log
 * analytics events and notify adLifeListener. A hide or display failure starts loading the next ad
 * at once, and load failures retry until the counter passes MAX_RETRY_TIMES.
 */
package com.zaldanor.android.picturexx.ad.util

import android.app.Activity
import androidx.core.os.bundleOf
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.max.MaxInterstitialUtils
import com.zaldanor.utils.stability.LogUtils

class MaxInterstitialAd: AdObject(), MaxInterstitialUtils.IInterstitialListener {

    /**
     * Placement name from the latest doShowAd, attached to show and click events.
     */
    private var from: String = ""

    override fun doInit(activity: Activity) {
        MaxInterstitialUtils.initInterstitialAD(
            activity,
            AppContext.getConfig("MAX_INTERSTITIAL_AD_ID"),
            this
        )
    }

    override fun doLoadAd() {
        LogEventRequest("interstitial_ad_request").post()
        MaxInterstitialUtils.loadNextAd()
    }
    override fun doShowAd(from: String) {
        this.from = from
        MaxInterstitialUtils.showAd()
    }

    override fun onAdLoaded() {
        LogEventRequest("interstitial_ad_fill").post()
        LogUtils.d("MS_AD_LOG MaxInterstitialAd onAdLoaded")
        loadSuccess = true
        // Resets the retry budget, so failures after a successful load can retry again.
        retryTimes = 0
        adLifeListener?.onLoaded()
    }

    override fun onAdDisplayed() {
        LogEventRequest("interstitial_ad_show", bundleOf("from" to from)).post()
        LogUtils.d("MS_AD_LOG MaxInterstitialAd onAdDisplayed")
        super.onAdDisplayed()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        LogUtils.d("MS_AD_LOG MaxInterstitialAd onAdLoadFailed")
        loadSuccess = false
        super.onAdLoadFailed(adUnitId, error)
        LogEventRequest("interstitial_ad_error").post()
        // The check runs before the increment, so reloads continue until retryTimes exceeds
        // MAX_RETRY_TIMES; a successful load resets it.
        if (retryTimes <= MAX_RETRY_TIMES) {
            retryTimes++
            doLoadAd()
        }
    }

    override fun onAdDisplayFailed(error: MaxError) {
        LogUtils.d("MS_AD_LOG MaxInterstitialAd onAdDisplayFailed")
        super.onAdDisplayFailed(error)
        adLifeListener?.onShowFailed()
        doLoadAd()
        LogEventRequest("interstitial_ad_error").post()
    }

    override fun onAdClicked() {
        LogEventRequest("interstitial_ad_click", bundleOf("from" to from)).post()
        LogUtils.d("MS_AD_LOG MaxInterstitialAd onAdClicked")
        super.onAdClicked()
    }

    override fun onAdHidden() {
        LogUtils.d("MS_AD_LOG MaxInterstitialAd onAdHidden")
        super.onAdHidden()
        adLifeListener?.onHidden()
        // Starts loading the next interstitial as soon as the shown one closes, so it is already
        // loading before it is needed.
        doLoadAd()
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        LogUtils.d("MS_AD_LOG MaxInterstitialAd onAdRevenuePaid")
        super.onAdRevenuePaid(ad)
    }
}
