/*
 * Wraps an AppLovin MAX banner in a FrameLayout and posts analytics events for its request,
 * refresh, click, error and user-visible show. loadAd drives the loadStatus states (init, loading,
 * loaded) and attaches one listener whose callbacks move that state and log events. Window
 * visibility changes and onHide calls bump visibleChangeCount and re-check visibility, so
 * banner_show is posted at most once per visibility change, and only while the banner is loaded
 * and on screen.
 */
package com.zaldanor.android.picturexx.ad.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleObserver
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.utils.stability.LogUtils

class MaxBannerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), LifecycleObserver {
    private val TAG = "MaxBannerAdView"

    /**
     * Holds one of the companion constants; only init lets loadAd start a request, and a load or
     * display failure returns it to init so loadAd can try again.
     */
    private var loadStatus = init

    private var windowVisible = false

    private var hide = false


    private var visibleChangeCount = 0

    private var from = ""

    /**
     * The context must be an Activity, or this cast throws when the view is built.
     */
    private val maxAdView = MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID", context as Activity)


    /**
     * Values of visibleChangeCount that have already produced a banner_show event.
     */
    private var bannerShowRecord = mutableListOf<Int>()

    private val isBannerUserVisible: Boolean
        get() = windowVisible && !hide

    private fun reportBannerShow() {
        // Example: the window turns visible (count 1) and the ad displays, so 1 is recorded and
        // banner_show is sent. Later refreshes at count 1 send only banner_refresh. A hide
        // followed by a show raises the count to 3, which allows a new banner_show.
        if (isBannerUserVisible && loadStatus == loaded && !bannerShowRecord.contains(visibleChangeCount) && visibility == View.VISIBLE) {
            bannerShowRecord.add(visibleChangeCount)
            sendLog("banner_show", from)
            LogUtils.d(TAG, "banner_show")
        }
    }

    init {
        addView(maxAdView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun sendLog(event: String, bundle: Bundle) {
        LogEventRequest(event, bundle).post()
    }
    private fun sendLog(event: String, from: String) {
        LogEventRequest(event, bundleOf("from" to from)).post()
    }

    fun destroy() {
        maxAdView.destroy()
    }

    fun loadAd(from: String) {
        // Stored before the status check, so banner_show uses the newest caller even when no
        // request starts; the listener below captures this call's parameter instead.
        this.from = from
        if (loadStatus != init) {
            return
        }
        sendLog("banner_request", from)
        LogUtils.d(TAG, "banner_request")
        loadStatus = loading
        maxAdView.setListener(object : MaxAdViewAdListener {

            override fun onAdLoaded(ad: MaxAd) {
                loadStatus = loaded
                LogUtils.d(TAG, "onAdLoaded")
            }

            override fun onAdDisplayed(ad: MaxAd) {
                sendLog("banner_refresh", from)
                LogUtils.d(TAG, "banner_refresh")
                reportBannerShow()
            }

            override fun onAdHidden(ad: MaxAd) {
                LogUtils.d(TAG, "onAdHidden")
            }

            override fun onAdClicked(ad: MaxAd) {
                sendLog("banner_click", from)
                LogUtils.d(TAG, "banner_click")
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError?) {
                LogUtils.d(TAG, "onAdLoadFailed", error)
                sendLog("banner_error", bundleOf("from" to from, "code" to error?.code?.toString(), "message" to error?.message))
                loadStatus = init
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError?) {
                LogUtils.d(TAG, "onAdDisplayFailed", error)
                sendLog("banner_error", bundleOf("from" to from, "code" to error?.code?.toString(), "message" to error?.message))
                loadStatus = init
            }

            override fun onAdExpanded(ad: MaxAd) {
            }

            override fun onAdCollapsed(ad: MaxAd) {
            }
        })
        maxAdView.loadAd()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        maxAdView.destroy()
        LogUtils.d(TAG, "onDetachedFromWindow")
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Every change, to visible or not, starts a new count, so the next visible period can
        // report its own show.
        visibleChangeCount ++
        windowVisible = visibility == View.VISIBLE
        LogUtils.d(TAG, "onWindowVisibilityChanged $windowVisible")
        reportBannerShow()
    }
    fun onHide(hide: Boolean) {
        visibleChangeCount ++
        this.hide = hide
        LogUtils.d(TAG, "onHide")
        reportBannerShow()
    }

    companion object {
        const val init = 0
        const val loading = 1
        const val loaded = 2
    }
}
