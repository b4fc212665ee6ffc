/*
 * Base class for a single ad format. initAd runs doInit only on the first call for each instance.
 * showAd stores the listener before calling doShowAd, so a subclass reports that display's events
 * through the most recent listener.
 */
package com.zaldanor.android.picturexx.ad.util

import android.app.Activity

abstract class AdObject {
    var loadSuccess = false
    protected var adLifeListener: AdLifeListener? = null

    private var isInited = false
    protected var retryTimes = 0
    protected val MAX_RETRY_TIMES = 4

    fun initAd(activity: Activity) {
        if (!isInited) {
            doInit(activity)
            isInited = true
        }
    }

    fun showAd(from: String, adListener: AdLifeListener) {
        adLifeListener = adListener
        doShowAd(from)
    }

    protected abstract fun doInit(activity: Activity)

    protected abstract fun doLoadAd()

    protected abstract fun doShowAd(from: String)
}
