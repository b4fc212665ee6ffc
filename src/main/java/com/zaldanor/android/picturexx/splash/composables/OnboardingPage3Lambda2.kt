/*
 * Holds a block for an AnimatedVisibilityScope whose only content is RealOrFakeCircle, called with
 * no arguments.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal object OnboardingPage3Lambda2 {
  val content: @Composable AnimatedVisibilityScope.() -> Unit = {
    RealOrFakeCircle()
  }
}
