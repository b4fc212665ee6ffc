/*
 * Runs the splash fragment's initialise request once by calling performInitializeRequest directly.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

suspend fun SplashFragment.performInitializeRequestOnce() {
    return performInitializeRequest()
}
