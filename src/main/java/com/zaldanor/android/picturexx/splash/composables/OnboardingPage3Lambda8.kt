/*
 * Holds a block for an AnimatedVisibilityScope whose only content is PropertiesCircle, called with
 * no arguments.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal object OnboardingPage3Lambda8 {
  val content: @Composable AnimatedVisibilityScope.() -> Unit = {
    PropertiesCircle()
  }
}
