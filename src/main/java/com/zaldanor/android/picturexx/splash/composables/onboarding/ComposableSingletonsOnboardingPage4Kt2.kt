/*
 * Shows OnboardingPage4 over all available space with a callback that does nothing, and hands the
 * page the same callback instance on every recomposition.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun lambda2() {
    // Remembered no-op callback
    OnboardingPage4(Modifier.fillMaxSize(), remember { {} })
}
