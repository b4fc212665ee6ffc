/*
 * Keeps a single reusable lambda, with an AnimatedVisibilityScope receiver, whose only work is
 * drawing CommonLocationsCircle.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Suppress("ComposableNaming")
internal object OnboardingPage3Lambda5 {
    @JvmField
    val lambda5: @Composable AnimatedVisibilityScope.() -> Unit = {
        CommonLocationsCircle()
    }
}
