/*
 * Fills the given space with the onboarding screen. It posts the "launchguidepage_exposure" event
 * once, on first composition, and calls onAnimationFinish when OnboardingScreen reports that it
 * has finished.
 */
package com.zaldanor.android.picturexx.splash

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.splash.composables.onboarding.OnboardingScreen

@Composable
fun SplashGuideOnboarding(modifier: Modifier, onAnimationFinish: () -> Unit) {
    Box(
        modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Posted once, when the onboarding is first shown.
        LaunchedEffect(Unit) {
            LogEventRequest("launchguidepage_exposure").post()
        }

        // Wrapping the call in a lambda means onAnimationFinish is invoked only when
        // OnboardingScreen triggers its callback, not while composing.
        OnboardingScreen(Modifier.fillMaxSize(), { onAnimationFinish() })
    }
}
