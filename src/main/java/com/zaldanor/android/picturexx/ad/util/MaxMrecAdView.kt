/*
 * Hosts an AppLovin MAX MREC view at a fixed width, centred horizontally, loads it once on demand,
 * and hides or shows it on pause and resume. The load flag blocks repeat requests and is cleared
 * on load or display failure so that loadAd can try again.
 */
package com.zaldanor.android.picturexx.ad.util

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.zaldanor.android.picturexx.ad.R
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

class MaxMrecAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val TAG = "MaxMrecAdView"
    private var load = false


    private val maxAdView = MaxAdView("YOUR_MAX_MREC_AD_UNIT_ID", MaxAdFormat.MREC, context as Activity)

    init {
        // The width comes from the x600 dimension, the height -2 is WRAP_CONTENT, and gravity 1 is
        // CENTER_HORIZONTAL.
        addView(maxAdView, LayoutParams(ResUtils.getDimension(R.dimen.x600).toInt(), -2,1 ))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val activity = context as Activity
        // A detach for any other reason, such as a parent removing the view while the activity
        // lives on, keeps the ad; load stays true, so a later loadAd does not request again.
        if (activity.isFinishing || activity.isDestroyed) {
            maxAdView.destroy()
        }
    }


    fun loadAd() {
        if(load) {
            return
        }
        LogUtils.d(TAG, "loadAd")
        // Set before the request, so calls made while it is still loading return early.
        load = true
        maxAdView.setListener(object : MaxAdViewAdListener {

            override fun onAdLoaded(ad: MaxAd) {
                load = true
            }

            override fun onAdDisplayed(ad: MaxAd) {
            }

            override fun onAdHidden(ad: MaxAd) {

            }

            override fun onAdClicked(ad: MaxAd) {

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError?) {
                LogUtils.d(TAG, "onAdLoadFailed", error)
                load = false
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError?) {
                LogUtils.d(TAG, "onAdDisplayFailed", error)
                load = false
            }

            override fun onAdExpanded(ad: MaxAd) {
            }

            override fun onAdCollapsed(ad: MaxAd) {
            }
        })
        maxAdView.loadAd()
    }

    fun onPause() {
        maxAdView.visibility = View.GONE
    }

    fun onResume() {
        maxAdView.visibility = View.VISIBLE
    }

}
