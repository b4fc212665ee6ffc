/*
 * Holds the onComplete callback passed to OnboardingPage4 by LambdaOnboardingPage4Lambda2; calling
 * it has no effect.
 */
package com.zaldanor.android.picturexx.splash.composables

val tmpParam_OnboardingPage4Lambda2Action: () -> Unit = {

}
