/*
 * Holds a block for an AnimatedVisibilityScope whose only content is RarityCircle, called with no
 * arguments.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal object OnboardingPage3Lambda4 {
  val content: @Composable AnimatedVisibilityScope.() -> Unit = {
    RarityCircle()
  }
}
