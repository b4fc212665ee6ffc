/*
 * Runs the splash fragment's initialise request again by calling performInitializeRequest
 * directly.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

suspend fun SplashFragment.performInitializeRequestAgain() {
    return performInitializeRequest()
}
