/*
 * Starts the splash startup work: it records a start time, sends the initialise request, then sets
 * the media-source control value and starts the purchase and install queries.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

import com.zaldanor.android.core.utils.mediaSource.MediaSourceUtils
import com.zaldanor.base.manager.AppInstallQueryManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

suspend fun SplashFragment.startInitSync() {
    time = System.currentTimeMillis()
    // Suspends, so the media-source step and both queries below start only after this request
    // returns.
    performInitializeRequest()

    // A positive delay posts 1 on the main thread after that many milliseconds, so 500 posts it
    // half a second later; zero or a negative delay sets 3 at once.
    if (MediaSourceUtils.mediaSourceBeforeHomeDelay > 0) {
        Observable.timer(MediaSourceUtils.mediaSourceBeforeHomeDelay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                MediaSourceUtils.mediaSourcesControl.value = 1
            }
    } else {
        MediaSourceUtils.mediaSourcesControl.value = 3
    }

    //更新未确认的购买订单
    outAppSubscribe.preQueryUnAcknowledgedPurchase()

    //查询应用是否安装
    AppInstallQueryManager.queryAppIsInstalled(true)
}
