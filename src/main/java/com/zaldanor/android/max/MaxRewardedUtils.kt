/*
 * Wraps one AppLovin MAX rewarded ad in a process-wide singleton and relays its load, display,
 * click, revenue and reward callbacks to one app-supplied listener. initRewardedAD has to be
 * called first: it saves the listener, obtains the ad through MaxRewardedAd.getInstance,
 * subscribes this object to ad and revenue events and starts the first load. After that the caller
 * drives the cycle itself with loadNextAd and showAd, and showAd plays only an ad the SDK reports
 * ready. Most callbacks drop the MaxAd they receive; only onAdRevenuePaid passes it along.
 */
package com.zaldanor.android.max

import android.app.Activity
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.utils.ui.ToastUtils

object MaxRewardedUtils : MaxRewardedAdListener, MaxAdRevenueListener {
    const val TAG = "MaxInterstitialUtils"
    /**
     * Both fields are lateinit, so loadNextAd or showAd before initRewardedAD throws
     * UninitializedPropertyAccessException; calling init again swaps in the new ad and listener.
     */
    private lateinit var rewardedAd: MaxRewardedAd
    private lateinit var adListener: IRewardedListener


    fun initRewardedAD(activity: Activity, RewardedAdUnitId: String, adListener: IRewardedListener) {
        this.adListener = adListener

        rewardedAd = MaxRewardedAd.getInstance(RewardedAdUnitId, activity)
        rewardedAd.setListener(this)
        rewardedAd.setRevenueListener(this)

        // Load the first ad
        rewardedAd.loadAd()
    }

    fun loadNextAd() {
        rewardedAd.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {
        adListener.onAdClicked()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        adListener.onAdDisplayFailed(error)

    }

    override fun onAdDisplayed(ad: MaxAd?) {
        adListener.onAdDisplayed()
        // Outside the "prod" ENV a long toast shows network-format-unit for the displayed ad, or
        // "null-null-null" when the ad is null.
        if (AppContext.getConfig("ENV") != "prod") {
            ToastUtils.showLong("${ad?.networkName}-${ad?.format?.displayName}-${ad?.adUnitId}")
        }

    }

    override fun onAdHidden(ad: MaxAd) {
        adListener.onAdHidden()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        adListener.onAdLoadFailed(adUnitId, error)
    }

    override fun onAdLoaded(ad: MaxAd) {
        adListener.onAdLoaded()
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        adListener.onAdRevenuePaid(ad)
    }

    override fun onRewardedVideoCompleted(ad: MaxAd) {
        adListener.onRewardedVideoCompleted()
    }

    override fun onRewardedVideoStarted(ad: MaxAd) {
        adListener.onRewardedVideoStarted()
    }

    /**
     * The MaxReward is not forwarded, so the listener learns that a reward was earned but not its
     * amount or label.
     */
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        adListener.onUserRewarded()
    }

    /**
     * Silently skips the show when no ad is loaded; no reload is triggered here after a hide or a
     * failed load, so the listener must call loadNextAd itself.
     */
    fun showAd() {
        if (rewardedAd.isReady) {
            rewardedAd.showAd()
        }
    }


    /**
     * All callbacks but onAdLoaded default to a log line under TAG, so an implementer must supply
     * onAdLoaded and can override only the reward hooks it needs.
     */
    interface IRewardedListener {
        fun onAdClicked() {
            Log.i(TAG, "onAdClicked")
        }

        fun onAdDisplayFailed(error: MaxError) {
            Log.i(TAG, "onAdDisplayFailed = $error")
        }

        fun onAdDisplayed() {
            Log.i(TAG, "onAdDisplayed")
        }

        fun onAdHidden() {
            Log.i(TAG, "onAdHidden")
        }

        fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Log.i(TAG, "onAdLoadFailed adUnitId = $adUnitId   error = $error ")
        }

        fun onAdLoaded()

        fun onAdRevenuePaid(ad: MaxAd) {
            Log.i(TAG, "onAdRevenuePaid")
        }

        fun onRewardedVideoCompleted() {
            Log.i(TAG, "onRewardedVideoCompleted")
        }

        fun onRewardedVideoStarted() {
            Log.i(TAG, "onRewardedVideoStarted")
        }

        fun onUserRewarded() {
            Log.i(TAG, "onUserRewarded")
        }
    }
}
