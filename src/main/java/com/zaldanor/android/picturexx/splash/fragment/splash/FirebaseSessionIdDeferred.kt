/*
 * Suspending SplashFragment extension that returns getFirebaseSessionId called with the
 * application object from UtilsApp.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

import com.zaldanor.utils.UtilsApp

internal suspend fun SplashFragment.firebaseSessionIdDeferred(): Long = getFirebaseSessionId(UtilsApp.getApp())
