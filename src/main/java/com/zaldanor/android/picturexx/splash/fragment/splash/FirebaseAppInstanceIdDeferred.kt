/*
 * Gets the Firebase app instance ID for the application object that UtilsApp holds.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

import com.zaldanor.utils.UtilsApp

suspend fun SplashFragment.firebaseAppInstanceIdDeferred(): String {
    return getFirebaseAppInstanceId(UtilsApp.getApp())
}
