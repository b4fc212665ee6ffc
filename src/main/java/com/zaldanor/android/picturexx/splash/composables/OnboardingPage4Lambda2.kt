/*
 * Renders onboarding page four across the whole screen, wiring its completion callback to a shared
 * action value.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LambdaOnboardingPage4Lambda2() {
    OnboardingPage4(
        modifier = Modifier.fillMaxSize(),
        onComplete = tmpParam_OnboardingPage4Lambda2Action)
}
