/*
 * Base callback for one ad display. Every hook defaults to a no-op, and onUserRewarded sets
 * hasRewarded to true.
 */
package com.zaldanor.android.picturexx.ad.util

abstract class AdLifeListener {
    open fun onLoaded() {}

    open fun onShow() {}

    open fun onShowFailed() {}

    open fun onHidden() {}

    var hasRewarded: Boolean = false

    open fun onUserRewarded() {
        hasRewarded = true
    }
}
