/*
 * Holds a composable block that draws OnboardingPage3 over all available space, passing
 * OnboardingPage3Lambda11Empty, whose invoke does nothing, as its callback.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object OnboardingPage3Lambda11 {
  val content: @Composable () -> Unit = {
    OnboardingPage3(
        Modifier.fillMaxSize(),OnboardingPage3Lambda11Empty)
  }
}
