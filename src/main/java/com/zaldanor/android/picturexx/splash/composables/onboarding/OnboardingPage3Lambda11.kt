/*
 * Keeps a reusable receiver-less lambda that draws OnboardingPage3 filling all available space.
 * The second argument is an empty lambda, so that callback does nothing.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Full-size third onboarding page with a no-op continue action.
 */
@Suppress("ComposableNaming")
internal object OnboardingPage3Lambda11 {
    @JvmField
    val lambda11: @Composable () -> Unit = {
        OnboardingPage3(
            Modifier
                .fillMaxSize(),
            {
            }
        )
    }
}
