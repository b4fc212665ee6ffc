package com.zaldanor.android.picturexx.splash

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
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
        // Runs in the composable body, so it posts again on every recomposition of this Box, not
        // only on first display.
        LogEventRequest("launchguidepage_exposure").post()

        OnboardingScreen(Modifier.fillMaxSize(), { onAnimationFinish() })
    }
}
