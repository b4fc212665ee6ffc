/*
 * Composes OnboardingPage2 with a bare Modifier and an empty trailing lambda, adding no size
 * constraints.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun OnboardingPage2Lambda1() {
    OnboardingPage2(modifier = Modifier) {}
}
