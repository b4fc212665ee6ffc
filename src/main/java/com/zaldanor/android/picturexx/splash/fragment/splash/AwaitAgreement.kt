/*
 * Suspends the splash fragment until doAfterAgreement returns, and passes its result through.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

suspend fun SplashFragment.awaitAgreement() {
    return doAfterAgreement()
}
