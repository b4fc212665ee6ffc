/*
 * Decides whether to show an interstitial ad from app screens, and shows it. Each checkAdAndShow
 * variant requires getAdEnable and a loaded interstitial before it may call showAd. showAd looks
 * up a cached AdObject for the AdType, creating it if needed, and passes it a listener. The
 * caller's doSomething gets true only from onHidden after the ad closes. It gets false when no ad
 * is shown or showing fails. The first two variants keep their frequency counters in PersistData,
 * so counting continues across calls instead of resetting.
 */
package com.zaldanor.android.picturexx.ad.util

import android.app.Activity
import android.text.format.DateUtils
import com.zaldanor.abtest.utils.AbtestUtils
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

object AdUtils {
    const val AD_SCENE1_ONCE = 0 // 触发一次
    const val AD_SCENE1_NOT_ONCE = 1 // 多次触发
    var hasTriggerOnce = false
    /**
     * Holds one AdObject per AdType, created on first request and reused afterwards, so initAd and
     * showAd act on the same instance.
     */
    private val adMaps = mutableMapOf<AdType, AdObject>()
    private var adShowCountInRecognize = 0

    /**
     * The when covers every AdType and stores the new object before the lookup, so the returned
     * value is always present.
     */
    private fun getAdObject(adType: AdType): AdObject? {
        if (!adMaps.containsKey(adType)) {
            val adObject = when (adType) {
                AdType.MAX_INTERSTITIAL_AD -> {
                    MaxInterstitialAd()
                }

                AdType.MAX_REWARDED_AD -> {
                    MaxRewardedAd()
                }
            }
            adMaps[adType] = adObject
        }
        return adMaps[adType]
    }

    private fun getLoadStatus(adType: AdType): Boolean {
        val adObject = getAdObject(adType)
        return adObject?.loadSuccess ?: false
    }

    /**
     * The counter defaults to 1 and is saved incremented on every path except the early onlyOnce
     * return, including when ads are off or not loaded. With onlyOnce set to AD_SCENE1_ONCE, calls
     * return false once an ad has been hidden, until clearAdTriggerOnce runs.
     */
    fun checkAdAndShow1(// 多次触发
        frequency: Int,
        from: String,
        onlyOnce: Int = AD_SCENE1_NOT_ONCE,
        doSomething: (Boolean) -> Unit
    ) {
        if (hasTriggerOnce && onlyOnce == AD_SCENE1_ONCE) {
            return doSomething(false)
        }
        var count =
            (PersistData.get("key_open_collections_count", 1) as Number).toInt()
        if (!getAdEnable() || !getLoadStatus(AdType.MAX_INTERSTITIAL_AD)) {
            count++
            PersistData.set("key_open_collections_count", count)
            return doSomething(false)
        }
        // A frequency of zero or less never shows. The modulo uses the count from before this
        // call's increment: frequency 3 with a stored 3 shows the ad, then 4 is saved.
        if (frequency > 0 && count % frequency == 0) {
            showAd(from, AdType.MAX_INTERSTITIAL_AD, object : AdLifeListener() {
                override fun onHidden() {
                    if (onlyOnce == AD_SCENE1_ONCE) {
                        hasTriggerOnce = true
                    }
                    doSomething(true)
                    LogEventRequest(
                        AdLogEvents.INTERSTITIAL_AD_CLOSE, logEventBundleOf("from" to from)
                    ).post()
                }

                override fun onShowFailed() {
                    doSomething(false)
                }
            })
        } else {
            doSomething(false)
        }
        // Runs right after showAd returns, without waiting for the ad to close.
        count++
        PersistData.set("key_open_collections_count", count)
    }

    /**
     * The counter defaults to 0 and is incremented before any check, and it is saved even when ads
     * are disabled. With frequency 2, the second click reaches count 2 and shows the ad.
     */
    fun checkAdAndShow2(
        frequency: Int, from: String, doSomething: (Boolean) -> Unit
    ) {
        var count = (PersistData.get("key_me_history_item_click_count", 0) as Number)
            .toInt()
        count += 1
        PersistData.set("key_me_history_item_click_count", count)
        if (!getAdEnable() || !getLoadStatus(AdType.MAX_INTERSTITIAL_AD)) {
            return doSomething(false)
        }
        if (frequency > 0 && count % frequency == 0) {
            showAd(from, AdType.MAX_INTERSTITIAL_AD, object : AdLifeListener() {
                override fun onHidden() {
                    doSomething(true)
                    LogEventRequest(
                        AdLogEvents.INTERSTITIAL_AD_CLOSE, logEventBundleOf("from" to from)
                    ).post()
                }

                override fun onShowFailed() {
                    doSomething(false)
                }
            })
        } else {
            doSomething(false)
        }
    }

    /**
     * Shows on every call that passes the enable and load checks, with no frequency or once
     * gating.
     */
    fun checkAdAndShow3(from: String, doSomething: (Boolean) -> Unit) {
        if (!getAdEnable() || !getLoadStatus(AdType.MAX_INTERSTITIAL_AD)) {
            return doSomething(false)
        }
        showAd(from, AdType.MAX_INTERSTITIAL_AD, object : AdLifeListener() {
            override fun onHidden() {
                doSomething(true)
                LogEventRequest(
                    AdLogEvents.INTERSTITIAL_AD_CLOSE,
                    logEventBundleOf("from" to from)
                ).post()
            }

            override fun onShowFailed() {
                doSomething(false)
            }
        })
    }

    fun checkAdStatus(adType: AdType = AdType.MAX_INTERSTITIAL_AD): Boolean {
        return getAdEnable() && getLoadStatus(adType)
    }

    fun clearAdTriggerOnce() {
        hasTriggerOnce = false
    }

    /**
     * Ads are enabled only when the A/B variable is exactly 1 and isTargetUser returns true.
     */
    fun getAdEnable(): Boolean {
        val variable = AbtestUtils.getVariableByTest("new_advertisement_key")
        return variable == 1 && isTargetUser()
    }

    fun initAd(activity: Activity) {
        getAdObject(AdType.MAX_INTERSTITIAL_AD)?.initAd(activity)
        getAdObject(AdType.MAX_REWARDED_AD)?.initAd(activity)
    }

    /**
     * 获取当前用户是否属于广告目标用户。
     *
     * @return 当前用户是否属于目标用户。如果返回 true，则表示该用户属于广告目标用户，否则返回 false。
     */
    fun isTargetUser(): Boolean {
        val userData = AppViewModel.getInstance().additionalData()
        // The record is stored as "timestamp:count". The default ":" splits into two empty parts,
        // so the date falls back to now and the count to 0, which means no opens today.
        val splitDayRecordWithCount =
            PersistData.get("key_vip_page_open_day_and_count", ":").split(":")
        val date = splitDayRecordWithCount.getOrNull(0)?.toLongOrNull() ?: System.currentTimeMillis()
        val countInDay = splitDayRecordWithCount.getOrNull(1)?.toIntOrNull() ?: 0
        val vipPageOpenCountInDay = if (DateUtils.isToday(date)) countInDay else 0

        // A non-VIP user qualifies when there is no additional data, when they are not a
        // todayUser, or when they opened the VIP page at least twice today.
        val targetUser = !AppViewModel.isVip() &&
                (userData == null || !userData.todayUser || vipPageOpenCountInDay >= 2)

        LogUtils.e("The current user isTargetUser Checking: $targetUser")

        return targetUser
    }

    fun resetRecognizeAdCount() {
        adShowCountInRecognize = 0
    }

    /**
     * In debug mode, a toast shows the ad type name before the AdObject takes the listener and
     * reports the outcome through it.
     */
    fun showAd(from: String, adType: AdType, adLifeListener: AdLifeListener) {
        if (AppViewModel.isDebugMode()) {
            ToastUtils.showShort(adType.name)
        }
        getAdObject(adType)?.showAd(from, adLifeListener)
    }
}
