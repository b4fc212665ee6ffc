/*
 * Composes OnboardingPage1 at full size with an empty trailing lambda, so that lambda does nothing
 * when invoked.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun OnboardingPage1Lambda9() {
    OnboardingPage1(modifier = Modifier.fillMaxSize()) {}
}
