/*
 * Connects a rewarded MAX ad to the AdObject lifecycle. doInit registers this object with
 * MaxRewardedUtils as its listener, using the ad unit ID from app config. doLoadAd and doShowAd
 * forward to MaxRewardedUtils, and its callbacks come back here. The callbacks update the
 * inherited loadSuccess and retryTimes state, post analytics events and forward to adLifeListener.
 * After a hide or a display failure the next ad is requested at once.
 */
package com.zaldanor.android.picturexx.ad.util

import android.app.Activity
import androidx.core.os.bundleOf
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.max.MaxRewardedUtils
import com.zaldanor.utils.stability.LogUtils

class MaxRewardedAd : AdObject(), MaxRewardedUtils.IRewardedListener {

    override fun doInit(activity: Activity) {
        MaxRewardedUtils.initRewardedAD(
            activity,
            AppContext.getConfig("MAX_REWARDED_AD_ID"),
            this
        )
    }

    override fun doLoadAd() {
        LogUtils.d("MS_AD_LOG MaxRewardedAd loadNextAd")
        LogEventRequest("reward_ad_request").post()
        MaxRewardedUtils.loadNextAd()
    }

    /**
     * Placement label from the latest doShowAd call, attached to the show and click events; each
     * show overwrites it.
     */
    private var from: String = ""

    override fun doShowAd(from: String) {
        this.from = from
        MaxRewardedUtils.showAd()
    }

    override fun onAdLoaded() {
        LogEventRequest("reward_ad_fill").post()
        LogUtils.d("MS_AD_LOG MaxRewardedAd onAdLoaded")
        loadSuccess = true
        retryTimes = 0
        adLifeListener?.onLoaded()
    }

    override fun onAdHidden() {
        LogUtils.d("MS_AD_LOG MaxRewardedAd onAdHidden")
        super.onAdHidden()
        adLifeListener?.onHidden()
        // Requests the next ad as soon as this one closes, so one can be ready for the next show.
        doLoadAd()
    }

    override fun onAdClicked() {
        LogEventRequest("reward_ad_click", bundleOf("from" to from)).post()
        LogUtils.d("MS_AD_LOG MaxRewardedAd onAdClicked")
        super.onAdClicked()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        LogUtils.d("MS_AD_LOG MaxRewardedAd onAdLoadFailed")
        loadSuccess = false
        super.onAdLoadFailed(adUnitId, error)
        // Retries while retryTimes is at most MAX_RETRY_TIMES, so after a reset to 0 in onAdLoaded
        // up to MAX_RETRY_TIMES + 1 reloads follow in a row; with 3, retries happen at counts 0 to
        // 3 and stop at 4.
        if (retryTimes <= MAX_RETRY_TIMES) {
            retryTimes++
            doLoadAd()
        }
        LogEventRequest("reward_ad_error").post()
    }

    override fun onAdDisplayFailed(error: MaxError) {
        LogUtils.d("MS_AD_LOG MaxRewardedAd onAdDisplayFailed")
        super.onAdDisplayFailed(error)
        adLifeListener?.onShowFailed()
        doLoadAd()
        LogEventRequest("reward_ad_error").post()
    }

    override fun onAdDisplayed() {
        LogEventRequest("reward_ad_show", bundleOf("from" to from)).post()
        LogUtils.d("MS_AD_LOG MaxRewardedAd onAdDisplayed")
        super.onAdDisplayed()
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        LogUtils.d("MS_AD_LOG MaxRewardedAd onAdRevenuePaid")
        super.onAdRevenuePaid(ad)
    }

    override fun onRewardedVideoCompleted() {
        LogUtils.d("MS_AD_LOG MaxRewardedAd onRewardedVideoCompleted")
        super.onRewardedVideoCompleted()
    }

    override fun onRewardedVideoStarted() {
        LogUtils.d("MS_AD_LOG MaxRewardedAd onRewardedVideoStarted")
        super.onRewardedVideoStarted()
    }

    override fun onUserRewarded() {
        LogUtils.d("MS_AD_LOG MaxRewardedAd onUserRewarded")
        super.onUserRewarded()
        adLifeListener?.onUserRewarded()
    }
}
