/*
 * Suspends until the splash fragment's Google Play subscription check returns true or false.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

suspend fun SplashFragment.queryHasActiveSubscribedRequestDefer(): Boolean {
    return queryHasActiveSubscriptionFromGooglePlay()
}
